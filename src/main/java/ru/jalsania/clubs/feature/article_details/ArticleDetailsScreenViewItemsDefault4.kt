/*
 * Draws one element of the article body, chosen by the runtime type of items[index]. Text can be a
 * heading, plain text or text with links, and the other types are quotes, videos, respondents,
 * lists, notes, text blocks and product sliders. Elements that can hold links get club, category
 * and article callbacks built from the shared listener and listStateRef. A product slider picks
 * its products by num from productSliders, which holds one product list per slider. Every call
 * ends with the same 16dp spacer, whatever the element draws.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.details_elements.ArticleRespondentVO
import ru.jalsania.clubs.domain.article.details_elements.ListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.NoteVO
import ru.jalsania.clubs.domain.article.details_elements.NumericListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.clubs.domain.article.details_elements.QuoteFactVO
import ru.jalsania.clubs.domain.article.details_elements.TextBlockVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.details_elements.VideoLinkVO
import ru.jalsania.clubs.feature.ui.compose.ListChildrenView
import ru.jalsania.clubs.feature.ui.compose.NoteView
import ru.jalsania.clubs.feature.ui.compose.NumericListChildrenView
import ru.jalsania.clubs.feature.ui.compose.QuoteFactView
import ru.jalsania.clubs.feature.ui.compose.RecommendProductView
import ru.jalsania.clubs.feature.ui.compose.RecommendProductViewSlider
import ru.jalsania.clubs.feature.ui.compose.RespondentView
import ru.jalsania.clubs.feature.ui.compose.TextBlockView
import ru.jalsania.clubs.feature.ui.compose.VKVideoPlayer
import ru.jalsania.clubs.feature.ui.compose.VideoPlayerView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * One element of the article's body; itemIndex is the screen width in dp, for the slider cards.
 */
@Composable
fun LazyItemScope.ArticleDetailsScreenViewItemsDefault4(
    items: List<ListItemVO>,
    exoPlayer: MutableState<ExoPlayer>,
    productSliders: State<List<List<ProductVO>>>,
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>,
    itemIndex: Int,
    index: Int
) {
    // index must be within items, or the list access throws; ArticleDetailsScreenViewContent
    // passes items.size as the row count, which keeps it in range.
    val data = items[index]
    when (data) {
        is TextVO -> {
            // Text with empty content draws nothing, but the closing spacer is still added.
            if (data.content.isNotEmpty()) {
                // type is matched exactly, so any other value, such as "h4" or "H2", draws
                // nothing.
                when (data.type) {
                    "h2" -> Text(
                        data.content,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = ExtendedJetTheme.typography.heading
                    )
                    "h3" -> Text(
                        data.content,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = ExtendedJetTheme.typography.h3
                    )
                    "text" -> {
                        // Text without children has no links and is shown with the default text
                        // style.
                        if (data.children.isEmpty()) {
                            Text(
                                data.content,
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        } else {
                            // toAnnotatedText returns the display text and the tags of its links; a
                            // tap on a link opens its club, category or article, or the link itself.
                            val pair = toAnnotatedText(data)
                            // The URI handler is a CompositionLocal, so it is read here during
                            // composition and handed on, because it can't be read inside the click
                            // callback.
                            val uriHandler = LocalUriHandler.current
                            // ClickableText reports the offset of the tapped character, and the
                            // handler gets both the pair and its text to resolve that offset.
                            ClickableText(
                                text = pair.first,
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onClick = AnnotatedClickHandler(pair, pair.first, listener, listStateRef, uriHandler)
                            )
                        }
                    }
                }
            }
        }
        is QuoteFactVO -> QuoteFactView(data, onClubClick = FavoriteClickHandler(listener, listStateRef), onCategoryClick = CommentClickHandler(listener, listStateRef), onArticleClick = LikeClickHandler(listener, listStateRef))
        is VideoLinkVO -> {
            // Only these two type strings draw a player; any other video type leaves just the
            // spacer. The VK player keeps a 16:9 ratio after 16dp padding on all sides, so on a
            // 360dp-wide screen it is 328dp wide and about 184.5dp tall.
            when (data.type) {
                "video-vk" -> VKVideoPlayer(data, modifier = Modifier.fillMaxWidth().padding(16.dp).aspectRatio(1.7777778f))
                "video-youtube" -> VideoPlayerView(data, exoPlayer)
            }
        }
        is ArticleRespondentVO -> {
            // The respondent fills the width minus 16dp on each side.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
            RespondentView(data, modifier)
        }
        is NumericListChildrenVO -> NumericListChildrenView(
            state = data,
            modifier = Modifier.padding(horizontal = 16.dp),
            onClubClick = FavoriteClickHandler(listener, listStateRef),
            onCategoryClick = CommentClickHandler(listener, listStateRef),
            onArticleClick = LikeClickHandler(listener, listStateRef),
        )
        is ListChildrenVO -> ListChildrenView(data, modifier = Modifier.padding(horizontal = 16.dp), onClubClick = FavoriteClickHandler(listener, listStateRef), onCategoryClick = CommentClickHandler(listener, listStateRef), onArticleClick = LikeClickHandler(listener, listStateRef))
        is NoteVO -> {
            NoteView(
                note = data, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        }
        is TextBlockVO -> TextBlockView(data, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        is ProductSliderVO -> {
            //Если у статьи нет такого слайдера - ничего не показываем
            if (data.num >= 0 && data.num < productSliders.value.size) {
                //если продуктов не больше трех, выводим их друг под другом
                if (productSliders.value[data.num].size <= 3) {
                    // Up to three products are stacked instead of shown in a slider. Each card is
                    // 500dp tall plus a 16dp spacer. An out-of-range num is rejected by the check
                    // above and shows nothing.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each product takes 516dp, the card plus its spacer, so three products
                        // stack to 1548dp before the element's closing spacer.
                        productSliders.value[data.num].forEach { productVO ->
                            RecommendProductView(
                                productVO, data.backgroundColor, ProductCardClickHandler(listener, listStateRef),
                                modifier = Modifier.fillMaxWidth().height(500.dp)
                            )
                            // The spacer follows the last card too, so the last card and the next
                            // element are 32dp apart, this spacer plus the closing one.
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                } else {
                    //если продуктов больше трех, выводим слайдер по его типу
                    // With more than three products, only sliderType 1 and 2 draw anything. Any
                    // other type leaves just the trailing spacer.
                    if (data.sliderType == 1) RecommendProductViewSlider(productSliders.value[data.num], data.backgroundColor) { productId, count -> listener.onCartIconClick(count, productId) }
                    // The two type checks are separate ifs, but a single sliderType can satisfy
                    // only one of them; the row content gets the sliders, this element and
                    // itemIndex to size its cards.
                    if (data.sliderType == 2) {
                        // The slider's products in a row, each card 80% of the screen width.
                        LazyRow(content = SliderLazyRowContent(productSliders, data, itemIndex, listener, listStateRef))
                    }
                }
            }
        }
        else -> {}
    }
    // Runs for every branch, including else, so even an unsupported element leaves a 16dp gap in
    // the list.
    Spacer(Modifier.height(16.dp))
}
