/*
 * Draws one cell of a lazy grid built over a paged list of mixed ListItemVO items, choosing the
 * view by the item's runtime type. Item types not matched here, and items that are still null,
 * draw nothing. The constructor holds state shared by every cell: the listener, the grid state,
 * the video flag, per-index column numbers, the paged items, a coroutine scope and a category
 * flow. Click handlers are small function objects that forward to the same listener. The column
 * number only decides which side gets the wide 16dp outer inset.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.compose.compose_view.ClubArticlesView
import ru.jalsania.stolichki.ui.compose.compose_view.DermacosmeticsGridCard
import ru.jalsania.stolichki.ui.compose.compose_view.NewProductCardView
import ru.jalsania.stolichki.ui.compose.compose_view.ProductPagerView
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.compose_view.VideoCardView
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

class DermaGridItemContent(
    private val context: Context,
    private val listener: CosmeticsListener,
    private val gridState: LazyGridState,
    private val videoState: MutableState<Boolean>,
    private val spanCounts: State<List<Int>>,
    private val items: LazyPagingItems<ListItemVO>,
    private val height: Float,
    private val scope: CoroutineScope,
    private val flow: MutableStateFlow<String>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int
    ) {
        // The value at this index is used as the column. 0 gives a 16dp start inset and 1 gives a
        // 16dp end inset. An index beyond the list falls back to 0.
        val column = spanCounts.value.getOrNull(index) ?: 0
        // The state is keyed on index, so a recycled cell rebuilds it for its new position.
        // derivedStateOf re-reads items[index] whenever the paged snapshot it reads changes.
        val itemState = remember(index) {
            derivedStateOf(ListItemAt(items, index))
        }
        val item = itemState.value
        // A null item is a placeholder that has not loaded yet. The cell stays empty until the
        // item arrives and the derived state recomposes it.
        if (item == null) return
        val base = Modifier
        // A banner gets a 16dp side inset. Tapping it sends the banner and the listener to
        // BannerClickAction.
        if (item is CosmeticBannerVO) {
            SubTitleBannerView(
                item,
                context,
                CosmeticResource.DERMA,
                modifier = base
                    .padding(
                        start = 16.dp,
                        top = 5.dp,
                        end = 16.dp
                    )
                    .clickable(onClick = BannerClickAction(item, listener))
            )
        } else if (item is TextContentVO) {
            // Each TextColorVO child produces one heading showing item.content in that child's
            // colour. Only type "h2" is drawn, so other text types render nothing.
            item.children.forEach { child ->
                if (child is TextColorVO) {
                    when (item.type) {
                        "h2" -> {
                            Text(
                                item.content, modifier = base.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                style = bodyStyle.copy(
                                    color = Color(parseHexColor(child.color)),
                                    fontWeight = FontWeight.W600,
                                    fontSize = 20.sp
                                )
                            )
                        }
                    }
                }
            }
        } else if (item is BaseTypeVO) {
            // The slider row's width comes from the height constructor field, read as dp.
            if (item.type == "banner_slider") {
                // One list state is shared by the LazyRow, BannerSliderContent and the indicator
                // dots. This lets the dots follow scrolling and lets a dot click move the slider.
                val state = rememberLazyListState(0)
                Column {
                    LazyRow(
                        modifier = base
                            .width(
                                width = height.dp
                            )
                            .padding(
                                start = 10.dp,
                                top = 18.dp,
                                end = 10.dp
                            ),
                        state = state,
                        content = BannerSliderContent(item, state, scope, height)
                    )
                    // Page indicator dots, one per slide
                    Row(
                        modifier = base.fillMaxWidth().padding(top = 14.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // There is one dot per child. Dot i is selected when it equals
                        // firstVisibleItemIndex, so for children A, B, C scrolled to B, only the
                        // second dot is selected.
                        item.children.forEachIndexed { i, _ ->
                            val selected = state.firstVisibleItemIndex == i
                            // A selected dot is filled green with a transparent border. An
                            // unselected dot is transparent with a grey outline. A click hands
                            // scope, state and i to IndicatorClick.
                            Box(
                                modifier = base.size(13.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        if (selected) Color(0xFF20A971) else Color.Transparent,
                                        shape = RectangleShape
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = if (selected) Color.Transparent else Color(0xFFC7C7C7),
                                        shape = RoundedCornerShape(5.dp)
                                    )
                                    .clickable(onClick = IndicatorClick(scope, state, i))
                            )
                            // A 5dp gap follows every dot, including the last one.
                            Spacer(modifier = Modifier.width(5.dp))
                        }
                    }
                }
            }
            // The brands row is centred, spans the full width and is capped at 51dp tall.
            if (item.type == "brands") {
                LazyRow(modifier = base.padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 13.dp)
                    .fillMaxWidth()
                    .heightIn(max = 51.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
                    content = BrandsRowContent(item, listener, context)
                )
            }
            // Every other BaseTypeVO type is drawn as a category tab pager.
            if (item.type != "banner_slider" && item.type != "brands") {
                // The selected category is taken from flow once per context. Later emissions on
                // flow do not replace it while context stays the same.
                val categoryStateRemember = remember(context) {
                    mutableStateOf(flow.value)
                }
                // The tab titles are the contents of the TextColorVO children, in order. Other
                // child types are skipped, and no such children means an empty list.
                val textColorVOs = item.children.filterIsInstance<TextColorVO>()
                val contents = textColorVOs.map { it.content }
                val categoriesList = contents
                // Tab changes reach the listener through TabChangeFunction. gridState is passed so
                // the pager can work with the surrounding grid.
                ProductPagerView(categoriesList, TabChangeFunction(listener), categoryStateRemember, gridState, base.padding(start = 10.dp, end = 10.dp))
            }
        } else if (item is StyleTypeListVO) {
            // "grid_1" cards are 148dp tall. "grid", "grid_2" and any other type get 166dp.
            val height = when (item.type) {
                "grid" -> 166
                "grid_1" -> 148
                "grid_2" -> 166
                else -> 166
            }
            // For column 0 the padding is start 16dp and end 6dp. For column 1 it is start 6dp and
            // end 16dp. Any other column value gets 6dp on both sides.
            DermacosmeticsGridCard(item, modifier = base.padding(start = if (column == 0) 16.dp else 6.dp, top = 4.dp, end = if (column == 1) 16.dp else 6.dp)
                .height(height.dp)
                .clickable(onClick = StyleTypeClick(item, listener)))
        } else if (item is VideoVO) {
            // Video cards use the same column insets. They share videoState with every other video
            // cell in the grid.
            VideoCardView(item, videoState, base.padding(start = if (column == 0) 16.dp else 6.dp, top = 4.dp, end = if (column == 1) 16.dp else 6.dp))
        } else if (item is ProductVO) {
            // The product card builds its modifier from a fresh Modifier and applies the same
            // column insets.
            val productBase = Modifier
            val cardModifier = productBase.padding(start = if (column == 0) 16.dp else 6.dp, top = 4.dp, end = if (column == 1) 16.dp else 6.dp)
            // These three wrappers forward count changes, product-id clicks and badge clicks to
            // the listener.
            val countListener = ProductCountFunction(listener)
            val clickListener = ProductClickFunction(listener)
            val badgeListener = BadgeClickFunction(listener)
            NewProductCardView(item, clickListener, countListener, ProductCardClick(item, listener), badgeListener, modifier = cardModifier)
        } else if (item is ClubArticlesVO) {
            // Article cells span the full width. They use ArticleLinkClick and ArticleDetailClick
            // as fixed handlers that take nothing from this class.
            ClubArticlesView(item, ArticleLinkClick, ArticleDetailClick, modifier = base.fillMaxWidth())
        }
    }
}
