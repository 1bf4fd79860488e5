/*
 * Renders the manufacturer page as a single lazy list. A header, a description and a
 * filter-preview row always come first, and the rest is chosen from the paging refresh state.
 * Product rows, an empty-result view or promotion banners are then drawn from the paged models,
 * with a loading footer while the next page is appended. No callback acts on its own: each wraps
 * its arguments in a ManufacturerAction and passes it to onAction, so the caller decides what
 * happens.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.compose.view.BannersInProductsWithTabs
import ru.jalsania.stolichki.ui.compose.view.EmptySearchProductsResultView
import ru.jalsania.stolichki.ui.compose.view.ProductListItemView
import ru.jalsania.stolichki.ui.compose.view.ProductsFiltersPreviewView
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

@Composable
fun ManufacturerWithJsonPageView(
    headerState: State<ManufacturerHeaderState>,
    items: LazyPagingItems<ListItemModel>,
    descriptionState: State<ManufacturerDescriptionState>,
    filtersInfoState: State<FilterPreviewInfoView>,
    listState: LazyListState,
    onAction: (ManufacturerAction) -> Unit,
    isActive: Boolean,
) {
    // The caller owns listState, so the scroll position outlives this composition, and the three
    // fixed items always take indices 0 to 2.
    LazyColumn(state = listState) {
        item {
            ManufacturerHeaderView(headerState.value, onAction)
        }
        item {
            // isActive reaches only the description view, not the header or the product rows.
            ManufacturerDescriptionView(descriptionState.value, isActive, onAction)
        }
        item {
            // Each lambda maps one filter-bar gesture to its action: open filters, remove one
            // filter, reset all, or open sorting.
            ProductsFiltersPreviewView(
                filtersInfoState.value,
                { onAction(ManufacturerAction.FiltersClicked) },
                { onAction(ManufacturerAction.FilterRemoved(it)) },
                { onAction(ManufacturerAction.FiltersReset) },
                { onAction(ManufacturerAction.SortClicked) },
                Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            )
        }
        // Only the refresh state picks what follows the fixed items. During a refresh the list has
        // four items (three fixed items plus a spinner). On a refresh error nothing is added, so
        // only the three fixed items stay.
        when (items.loadState.refresh) {
            is LoadState.Loading -> item { LoadingView() }
            is LoadState.Error -> Unit
            is LoadState.NotLoading -> {
                // A model is null while its page is still a placeholder, and then the slot draws
                // nothing.
                items(items) { model ->
                    if (model != null) {
                        // Any model type other than product, empty-result header or banners is
                        // skipped without drawing.
                        when (model) {
                            is ProductData.Product -> ProductListItemView(
                                Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp),
                                model,
                                { onAction(ManufacturerAction.ProductDetails(it)) },
                                { productType -> onAction(ManufacturerAction.ProductTypeHint(productType)) },
                                { product -> onAction(ManufacturerAction.ProductFavoriteChange(product)) },
                                { product, count -> onAction(ManufacturerAction.ProductUpdateCount(product, count)) },
                            )

                            is FilteredProductsEmptyHeader -> EmptySearchProductsResultView(
                                Modifier.padding(horizontal = 16.dp)
                            )

                            is BannersData -> BannersInProductsWithTabs(
                                Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                model,
                                { onAction(ManufacturerAction.PromotionBannerClicked(it)) },
                            )

                            else -> Unit
                        }
                    }
                }
                // Footer shown while the next page is being appended
                item {
                    // This footer item is present in every NotLoading list. It only shows the
                    // spinner while appending; when the append has failed or finished, the slot is
                    // empty.
                    if (items.loadState.append is LoadState.Loading) {
                        LoadingView()
                    }
                }
            }
        }
    }
}
