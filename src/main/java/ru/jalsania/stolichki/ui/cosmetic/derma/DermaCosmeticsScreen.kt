/*
 * Shows the derma cosmetics feed from a paging Flow and switches on the refresh load state between
 * a centred spinner, an error text, and a search bar above a two-column lazy grid. Each loaded
 * item gets a grid key prefixed by its type, a span of one or two columns, and a composable chosen
 * by its runtime type. Clicks go out to the CosmeticsListener. A column index per item, from
 * DermaColumnAssignments, sets the inner and outer padding of half-width cells.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.stolichki.ui.compose.compose_view.ClubArticlesView
import ru.jalsania.stolichki.ui.compose.compose_view.DermacosmeticsGridCard
import ru.jalsania.stolichki.ui.compose.compose_view.NewProductCardView
import ru.jalsania.stolichki.ui.compose.compose_view.SearchTopBar
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.compose_view.VideoCardView
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

/**
 * Entry point for the screen. The enabled flag goes only to SearchTopBar, and every user action is
 * forwarded to listener rather than handled here.
 */
@Composable
fun DermaCosmeticScreen(
    dataFlow: Flow<PagingData<ListItemVO>>,
    listener: CosmeticsListener,
    tabNameState: MutableStateFlow<Any>,
    enabled: Boolean
) {
    // itemCount and loadState of the returned LazyPagingItems are observable, so each new page or
    // load-state change recomposes the screen.
    val itemsPaging = dataFlow.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val context = LocalContext.current
    val state = rememberLazyGridState()
    val columns = 2
    // Keyed on itemCount, so the assignment list is rebuilt whenever more items arrive. The grid
    // reads it by item index and falls back to column 0 when an index is missing. columns is fixed
    // at 2, so that key never changes.
    val columnAssignments by remember(itemsPaging.itemCount, columns) {
        derivedStateOf { DermaColumnAssignments(itemsPaging)() }
    }
    Column(
        modifier = Modifier
            .padding(top = 5.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // Only the refresh state is checked. Loading or errors while appending later pages
            // leave the grid on screen.
            when (val refreshState = itemsPaging.loadState.refresh) {
                is LoadState.Loading -> {
                    // The Box fills the whole Column so the 50dp spinner sits in the centre of the
                    // screen area.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(50.dp).align(Alignment.Center),
                            color = palette3
                        )
                    }
                }

                is LoadState.Error -> {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 7.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Every refresh error shows this same fixed text, and the error carried in
                        // refreshState is not displayed.
                        Text("Error")
                    }
                }

                is LoadState.NotLoading -> {
                    // Remembered inside the NotLoading branch, so it resets to (false, "") when a
                    // refresh moves the screen back to Loading. It is handed only to
                    // VideoCardView.
                    var searchState = remember { mutableStateOf(Pair<Boolean, String?>(false, "")) }
                    // The enabled flag and the three listener method references are passed
                    // straight through, so search behaviour depends on the listener and on
                    // SearchTopBar.
                    SearchTopBar(
                        listener::onSearchClick,
                        listener::onVoiceSearchClick,
                        listener::onSearchCancel,
                        enabled
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // The grid state is remembered outside the when, so the scroll position
                    // survives the grid leaving composition during a refresh.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier
                            .fillMaxWidth(),
                        state = state,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Reading itemsPaging[index] in the key and span lambdas also signals item
                        // access to the pager, which can trigger loading further pages. Keys are
                        // prefixed by type so equal ids of different types don't clash. Null
                        // placeholders fall back to their position. Spans: video, product and
                        // style items take one column and everything else, nulls included, takes
                        // both. For example, banner, product, product, video gives a full-width
                        // banner, a row of two products, then the video starting a new row.
                        items(count = itemsPaging.itemCount,
                            key = { index ->
                                when (val item = itemsPaging[index]) {
                                    is CosmeticBannerVO -> {
                                        "banner-${item.stableKey}"
                                    }
                                    is ProductVO -> {
                                        "product-${item.id}"
                                    }
                                    is VideoVO -> {
                                        "video-${item.stableKey}"
                                    }
                                    is StyleTypeListVO -> {
                                        "style-${item.stableKey}"
                                    }
                                    is TextContentVO -> {
                                        "text-${item.stableKey}"
                                    }
                                    is BaseTypeVO -> {
                                        "base-${item.stableKey}"
                                    }
                                    is ClubArticlesVO -> {
                                        "club-${item.title}-${item.articles.size}"
                                    }
                                    else -> {
                                        // Игнорируем null элементы и используем позицию в качестве ключа
                                        "item-$index"
                                    }
                                }
                            },
                            span = { index ->
                                val item = itemsPaging[index]
                                val span = if (item is VideoVO || item is ProductVO || item is StyleTypeListVO) 1 else 2
                                GridItemSpan(span)
                            }) { index ->
                            // Outer edges get 16dp and inner edges 6dp, by the column the cell
                            // starts in.
                            val column = columnAssignments.getOrNull(index) ?: 0
                            // Only half-width cells use this. A cell in column 0 gets start 16dp
                            // and end 6dp, and a cell in column 1 gets start 6dp and end 16dp, so
                            // two neighbours are 12dp apart with 16dp at the screen edges.
                            val cellModifier = Modifier.padding(
                                start = if (column == 0) 16.dp else 6.dp,
                                top = 4.dp,
                                end = if (column == 1) 16.dp else 6.dp
                            )
                            // The branch is chosen again from the item's runtime type, matching
                            // the key and span lambdas above. A null placeholder falls into else
                            // and leaves an empty cell that spans both columns.
                            when (val item = itemsPaging[index]) {
                                is CosmeticBannerVO -> {
                                    // Banners span both columns, so they take their own symmetric
                                    // 16dp side padding instead of cellModifier. The click is
                                    // enabled only when link is non-empty, yet linkParams is what
                                    // gets passed to the listener.
                                    SubTitleBannerView(
                                        item,
                                        context,
                                        CosmeticResource.DERMA,
                                        Modifier
                                            .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                                            .clickable(enabled = item.link.isNotEmpty()) { listener.onLinkClick(item.linkParams) }
                                    )
                                }

                                is ProductVO -> {
                                    // The product click is wrapped in a lambda that captures this
                                    // item. The subcategory, add-to-cart and badge callbacks are
                                    // passed as references, so their arguments come from
                                    // NewProductCardView.
                                    NewProductCardView(
                                        item,
                                        listener::onSubcategoryClick,
                                        listener::onProductAddToCart,
                                        { listener.onProductClick(item) },
                                        listener::onBadgeClick,
                                        modifier = cellModifier
                                    )
                                }

                                is VideoVO -> VideoCardView(item, searchState, cellModifier)

                                is StyleTypeListVO -> DermacosmeticsGridCard(
                                    item,
                                    cellModifier.clickable { item.linkParams?.let(listener::onLinkClick) }
                                )

                                is ClubArticlesVO -> ClubArticlesView(item, {}, { _, _ -> }, Modifier.fillMaxWidth())

                                else -> {

                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
    }
}
