package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import kotlinx.coroutines.flow.StateFlow
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.compose.theme.Ink
import ru.jalsania.stolichki.ui.compose.view.BannersInProductsWithTabs
import ru.jalsania.stolichki.ui.compose.view.EmptySearchProductsResultView
import ru.jalsania.stolichki.ui.compose.view.JsonPageView
import ru.jalsania.stolichki.ui.compose.view.ManufacturerDescriptionView
import ru.jalsania.stolichki.ui.compose.view.ProductListItemView
import ru.jalsania.stolichki.ui.compose.view.ProductsFiltersPreviewView
import ru.jalsania.stolichki.ui.compose.view.SearchProductsTopBarView
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = Ink
        )
    }
}

/**
 * The brand page: the search bar, then one list holding the brand's description (or its JSON
 * page), the filter preview and the brand's products as they page in. onOfferProduct shows the
 * voice search button.
 */
@Composable
internal fun ManufacturerScreenView(
    pagingData: StateFlow<PagingData<ListItemModel>>,
    manufacturerState: StateFlow<ManufacturerVO>,
    manufState: StateFlow<JsonPageItemView>,
    searchQueryState: StateFlow<String>,
    filterPreviewState: StateFlow<FilterPreviewInfoView>,
    filtersState: Pair<Int, Int>,
    onAction: (ManufacturerAction) -> Unit,
    onOfferProduct: Boolean
) {

    val manufacturer = manufacturerState.collectAsState()
    val filtersPreview = filterPreviewState.collectAsState()
    val items = pagingData.collectAsLazyPagingItems()
    // filtersState is (first visible item index, scroll offset in pixels), matching what
    // SaveScrolledPosition stores.
    val listState = rememberLazyListState(filtersState.first, filtersState.second)
    val jsonPage = manufState.collectAsState()
    val searchQuery = searchQueryState.collectAsState()

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // Restore the scroll position only when a saved one exists
        if (filtersState.first > 0 || filtersState.second > 0) {
            // listState was seeded from filtersState, so this scrolls back to that same index and
            // offset. The (0, 0) case is skipped because it matches the default top position.
            listState.scrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
    }
    DisposableEffect(key1 = Unit) {
        // Reports the final index and offset when this leaves composition. Whatever is saved is
        // expected back as filtersState on the next visit.
        onDispose {
            onAction(
                ManufacturerAction.SaveScrolledPosition(
                    scrollPosition = Pair(
                        listState.firstVisibleItemIndex,
                        listState.firstVisibleItemScrollOffset
                    )
                )
            )
        }
    }

    // A brand with a JSON page shows that page in place of its description, and its search bar
    // opens the app's search instead of searching within the brand.
    val hasJsonPage = manufacturer.value.isJsonPage

    Column(
        modifier = Modifier.padding(top = 5.dp, bottom = 74.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchProductsTopBarView(
            modifier = Modifier.padding(end = 16.dp),
            hint = stringResource(id = R.string.search_hint_categories),
            searchQueryOutside = if (hasJsonPage) "" else searchQuery.value,
            onSearchQueryChanged = { if (!hasJsonPage) onAction(ManufacturerAction.SearchProductsQuery(it)) },
            onScanClick = { onAction(ManufacturerAction.ScanBtnClicked) },
            onVoiceInputClick = { onAction(ManufacturerAction.VoiceBtnClicked) },
            onBackClicked = { onAction(ManufacturerAction.BackNavigation) },
            onSearchClicked = { if (hasJsonPage) onAction(ManufacturerAction.NavigateInSearch) },
            showVoiceInput = onOfferProduct
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item {
                if (hasJsonPage) {
                    JsonPageView(
                        modifier = Modifier,
                        jsonPage = jsonPage.value,
                        onJsonItemClick = { index, compilationTitle ->
                            onAction(ManufacturerAction.JsonItemClicked(index, compilationTitle))
                        }
                    )
                } else {
                    ManufacturerDescriptionView(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        manufacturer = manufacturer.value
                    )
                }
            }
            item {
                ProductsFiltersPreviewView(
                    filtersInfo = filtersPreview.value,
                    onFiltersClick = { onAction(ManufacturerAction.FilterDetails) },
                    onFilterClick = { onAction(ManufacturerAction.FilterItemDelete(it)) },
                    deleteFiltersClick = { onAction(ManufacturerAction.FiltersClearAll) },
                    sortBthClick = { onAction(ManufacturerAction.SortingDetails) },
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp)
                )
            }
            // While refreshing, a single spinner stands in for the products. On a refresh error
            // nothing follows the fixed rows.
            when (items.loadState.refresh) {
                is LoadState.Loading -> item { LoadingView() }
                is LoadState.Error -> Unit
                is LoadState.NotLoading -> {
                    // Rows are read through the paging items as they come into view, which lets
                    // paging fetch the next page as the list nears its end. Header items
                    // (brand, filter preview, JSON page) and null placeholders draw nothing here.
                    items(items) { model ->
                        when (model) {
                            is ProductData.Product -> ProductListItemView(
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp),
                                product = model,
                                onItemClick = { onAction(ManufacturerAction.ProductDetails(it)) },
                                onProductTypeClick = { onAction(ManufacturerAction.ProductTypeHint(it)) },
                                onFavoriteClick = { onAction(ManufacturerAction.ProductFavoriteChange(it)) },
                                onCartBthClick = { product, count -> onAction(ManufacturerAction.ProductUpdateCount(product, count)) },
                            )

                            is FilteredProductsEmptyHeader -> EmptySearchProductsResultView(
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )

                            is BannersData -> BannersInProductsWithTabs(
                                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                bannerData = model,
                                onPromotionBannerClick = { onAction(ManufacturerAction.PromotionBannerClicked(it)) },
                            )

                            else -> Unit
                        }
                    }
                    // Footer shown while the next page is being appended
                    item {
                        if (items.loadState.append is LoadState.Loading) {
                            LoadingView()
                        }
                    }
                }
            }
        }
    }
}
