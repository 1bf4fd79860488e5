/*
 * Draws the vitamin and mineral section. The paged flow is collected into LazyPagingItems, and
 * while the first load runs or fails the screen shows a spinner or an error text instead of
 * content. Once loaded, it shows the search bar above a two-column grid whose keys and spans come
 * from VitaminMineralKey and VitaminMineralSpan and whose cell views are chosen by item type.
 * Products, videos and style entries take one column and get edge padding from a per-index column
 * list, while every other type fills the row. User actions go to the CosmeticsListener, and scroll
 * states and a shared video playback state are held in composition.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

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
import kotlinx.coroutines.launch
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.compose.compose_view.SearchTopBar
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.stolichki.ui.compose.compose_view.ClubArticlesView
import ru.jalsania.stolichki.ui.compose.compose_view.NewProductCardView
import ru.jalsania.stolichki.ui.compose.compose_view.ProductPagerView
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.compose_view.VideoCardView
import ru.jalsania.stolichki.ui.compose.compose_view.VitaminGridItemView
import kotlin.Pair

@Composable
fun VitaminMineralScreen(
    combinedFlow: Flow<PagingData<ListItemVO>>,
    listener: CosmeticsListener,
    selectedTab: MutableStateFlow<String>,
    isVoiceRecognitionEnabled: Boolean
) {
    val context = LocalContext.current
    // Every later read of items, including those made by the key, span and column helpers, goes
    // through this one LazyPagingItems instance.
    val items = combinedFlow.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Screen width in dp, not pixels: the banner slider's row is that wide.
    val screenWidth = configuration.screenWidthDp.toFloat()
    // This state is remembered outside the load-state branches, so the scroll position survives
    // while a refresh swaps the grid for the spinner and back. The same state is also handed to
    // ProductPagerView.
    val lazyGridState = rememberLazyGridState()

    // Recomputed whenever the item count changes; keyed on the grid's column count as well
    val columnAssignments by remember(items.itemCount, 2) {
        // The assignments object is passed as the calculation of derivedStateOf, so readers of
        // columnAssignments recompose only when its result changes.
        derivedStateOf(VitaminMineralColumnAssignments(items))
    }

    Column(
        modifier = Modifier.padding(top = 5.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the refresh state is checked. Loading covers both the first load and any later full
        // refresh, and in both cases the whole screen, search bar included, is replaced by the
        // spinner.
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center),
                        color = palette3
                    )
                }
            }
            is LoadState.Error    -> Column( modifier = Modifier.padding(horizontal = 7.dp) ) {
                // A failed refresh shows only this fixed text, and nothing in this branch retries
                // the load.
                Text(text = "Error")
            }
            is LoadState.NotLoading -> {

                // One state shared by every video card. It is remembered inside this branch, so it
                // is recreated whenever refresh leaves NotLoading and returns.
                val playbackState = remember { mutableStateOf(Pair<Boolean, String?>(false, "")) }
                SearchTopBar(
                    listener::onSearchClick,
                    listener::onVoiceSearchClick,
                    listener::onSearchCancel,
                    isVoiceRecognitionEnabled
                )
                Spacer(modifier = Modifier.height(5.dp))

                // The span helper and the column paddings both depend on this fixed count of 2: a
                // span of 2 fills a row, and column indices are only 0 or 1.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxWidth(1f),
                    state = lazyGridState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        items(
                            count = items.itemCount,
                            key = VitaminMineralKey(items),
                            span = VitaminMineralSpan(items)
                        ) { idx ->
                            val item by remember(idx) { derivedStateOf(VitaminMineralItemAt(items, idx)) }
                            // Outer edges get 16dp and inner edges 6dp, by the column the cell
                            // starts in.
                            val column = columnAssignments.getOrNull(idx) ?: 0
                            val cellModifier = Modifier.padding(
                                start = if (column == 0) 16.dp else 6.dp,
                                top = 4.dp,
                                end = if (column == 1) 16.dp else 6.dp
                            )
                            // The view is picked by runtime type. Any unmatched value falls to
                            // else and leaves an empty cell that still takes the span given for
                            // its index.
                            when (val current = item) {
                                is ProductVO -> NewProductCardView(
                                    current,
                                    VitaminMineralSubcategoryClick(listener),
                                    VitaminMineralAddToCart(listener),
                                    VitaminProductClick(current, listener),
                                    VitaminMineralBadgeClick(listener),
                                    modifier = cellModifier
                                )
                                is TextContentVO -> {
                                    // Only an "h2" item draws text, once per colour child.
                                    current.children.forEach { child ->
                                        if (child is TextColorVO && current.type == "h2") {
                                            // The text comes from the parent item, while the
                                            // colour comes from the child's hex string. Size and
                                            // weight are fixed here rather than taken from the
                                            // item.
                                            Text(
                                                text = current.content,
                                                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                                style = bodyStyle.copy(
                                                    color = Color(parseHexColor(child.color)),
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight(600)
                                                )
                                            )
                                        }
                                    }
                                }
                                is VideoVO -> VideoCardView(current, playbackState, cellModifier)
                                is CosmeticBannerVO -> SubTitleBannerView(
                                    cosmeticBannerVO = current,
                                    context = context,
                                    cosmeticScreen = CosmeticResource.VITAMINS,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                                )
                                is StyleTypeListVO -> VitaminGridItemView(
                                    current,
                                    cellModifier.clickable(onClick = VitaminMineralLinkClick(current, listener))
                                )
                                is BaseTypeVO -> when (current.type) {
                                    "banner_slider" -> {
                                        // Each slider cell has its own list state, shared by the
                                        // row and the dots below it. This way, scrolling moves the
                                        // selected dot and a dot tap acts on the same row.
                                        val sliderState = rememberLazyListState()
                                        Column {
                                            // The row is as wide as the screen, not the grid cell.
                                            // The padding sits inside that width, so the slides
                                            // get the screen width minus 20dp.
                                            LazyRow(
                                                modifier = Modifier
                                                    .width(screenWidth.dp)
                                                    .padding(start = 10.dp, top = 18.dp, end = 10.dp),
                                                state = sliderState,
                                                content = VitaminChildrenRow(current, sliderState, coroutineScope, 1f)
                                            )
                                            // Page indicator dots, one per slide.
                                            Row(
                                                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                                                horizontalArrangement = Arrangement.Center
                                            ) {
                                                // Reading firstVisibleItemIndex here makes the dots
                                                // recompose as the row scrolls. Example: with four
                                                // slides scrolled so that the third is first
                                                // visible, index 2 is selected. The third dot is
                                                // then filled green, and the other three stay
                                                // transparent with a grey border.
                                                current.children.forEachIndexed { i, _ ->
                                                    val selected = sliderState.firstVisibleItemIndex == i
                                                    Box(
                                                        modifier = Modifier
                                                            .padding(start = 5.dp)
                                                            .size(13.dp)
                                                            .clip(RoundedCornerShape(10.dp))
                                                            .background(if (selected) Color(0xFF20A971) else Color.Transparent)
                                                            .border(1.dp, if (selected) Color.Transparent else Color(0xFFC7C7C7), RoundedCornerShape(10.dp))
                                                            .clickable(onClick = ScrollToItemAction(coroutineScope, sliderState, i))
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    "brands" -> {
                                        // Only CosmeticBrandVO children are kept. They are copied
                                        // into one list that the content, key and content-type
                                        // helpers all index by the same position.
                                        val brands = ArrayList(current.children.filterIsInstance<CosmeticBrandVO>())
                                        val brandContent = BrandItemContent(brands, listener, context)
                                        // The row is capped at 51dp high and centres its items
                                        // when they are narrower than the row.
                                        LazyRow(
                                            modifier = Modifier
                                                .padding(top = 14.dp, bottom = 13.dp)
                                                .fillMaxWidth()
                                                .heightIn(max = 51.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            items(
                                                count = brands.size,
                                                key = BrandKeyFunction(brands),
                                                contentType = BrandContentTypeFunction(brands)
                                            ) { index -> with(brandContent) { Content(index) } }
                                            // A 20dp spacer is added as one extra item after the
                                            // last brand, so the row always holds brands.size + 1
                                            // items.
                                            item { Spacer(modifier = Modifier.width(20.dp)) }
                                        }
                                    }
                                    else -> {
                                        // Seeded once from the selected tab; a tab click changes it
                                        // through the view model.
                                        val currentTab = remember(context) { mutableStateOf(selectedTab.value) }
                                        // Tab labels are the content strings of the TextColorVO
                                        // children, in order, and other children are dropped. The
                                        // pager gets the outer grid's state rather than one of its
                                        // own.
                                        ProductPagerView(
                                            items = current.children.filterIsInstance<TextColorVO>().map(TextColorVO::content),
                                            onClick = VitaminMineralCategoryClick(listener),
                                            currentPage = currentTab,
                                            lazyState = lazyGridState,
                                            modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                                        )
                                    }
                                }
                                is ClubArticlesVO -> ClubArticlesView(
                                    current,
                                    NoopIntCallback,
                                    NoopIntPairCallback,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                else -> Unit
                            }
                        }
                    }
                )

            }
        }

    }

}
