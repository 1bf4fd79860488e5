package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.TextStyleVO
import ru.jalsania.clubs.domain.article.details_elements.ArticleRespondentVO
import ru.jalsania.clubs.domain.article.details_elements.ListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.NoteVO
import ru.jalsania.clubs.domain.article.details_elements.NumericListChildrenVO
import ru.jalsania.clubs.domain.article.details_elements.ProductSliderVO
import ru.jalsania.clubs.domain.article.details_elements.QuoteFactVO
import ru.jalsania.clubs.domain.article.details_elements.TextBlockVO
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.details_elements.VideoLinkVO
import ru.jalsania.clubs.feature.ui.compose.ArticleRespondentView
import ru.jalsania.clubs.feature.ui.compose.ListChildrenViewItem
import ru.jalsania.clubs.feature.ui.compose.NoteView
import ru.jalsania.clubs.feature.ui.compose.NumericListChildrenViewItem
import ru.jalsania.clubs.feature.ui.compose.QuoteFactViewItem
import ru.jalsania.clubs.feature.ui.compose.RecommendProductView
import ru.jalsania.clubs.feature.ui.compose.RecommendedProductShortSlider
import ru.jalsania.clubs.feature.ui.compose.RecommendedProductSlider
import ru.jalsania.clubs.feature.ui.compose.TextBlockView
import ru.jalsania.clubs.feature.ui.compose.VKVideoPlayer
import ru.jalsania.clubs.feature.ui.compose.VideoPlayerView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

@Composable
fun LazyItemScope.ArticleDetailsScreenViewItemsDefault4(
    items: List<ListItemVO>,
    playerStates: SnapshotStateMap<String?, MediaPlayerState>,
    playerState: MutableState<PlayerState?>,
    productSliders: State<List<List<ProductVO>>>,
    listener: ArticleDetailsListener,
    selectedRef: Ref.ObjectRef<ObjectResult?>,
    itemIndex: Int,
    index: Int
) {
    // index must be within items. The caller passes 0 until items.size.
    val data = items[index]
    when (data) {

        is TextVO -> {

            // Empty content draws nothing, but the spacer at the end still adds 16dp.
            if (data.content.isNotEmpty()) {

                // Types other than "h2", "h3" and "text" draw nothing.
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
                        // Text without children has no links, so it skips the annotated and
                        // clickable path.
                        if (data.children.isEmpty()) {
                            Text(
                                data.content,
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        } else {

                            // The cast relies on every TextVO also being a TextStyleVO.
                            // toAnnotatedText returns the display text plus pairs whose first
                            // value is a string and whose second value holds an optional url. The
                            // click handler below searches those pairs.
                            val (text, urls) = (data as TextStyleVO).toAnnotatedText()
                            val annotatedText = buildAnnotatedString { append(text) }
                            // LocalUriHandler.current is read here during composition because
                            // composition locals cannot be read inside the onClick lambda.
                            val uriHandler = LocalUriHandler.current

                            val modifier = Modifier.padding(horizontal = 16.dp)
                            ClickableText(text = annotatedText, modifier = modifier, onClick = { itemPosition ->
                                //Если в урле есть одно из этих слов
                                val itemClickableList = listOf("ect", "ext", "rl", "unk")
                                val item = urls.find { itemClickableList.any { s -> it.first.contains(s) } }

                                //Если в итоговой строке, по заданному индетксу есть урл, то выполняем код
                                if (item != null && item.first.getOrNull(itemPosition) == annotatedText[itemPosition]) {

                                    // Links containing "elect" are checked before "productID", so
                                    // a link containing both goes to onSelectClick. If "ect?id="
                                    // is missing, substringAfter returns the whole string as the
                                    // id.
                                    if (item.first.contains("elect")) {
                                        listener.onSelectClick(
                                            item.first.substringAfter("ect?id="), selectedRef
                                        )
                                    } else "productID".let { productId ->
                                        if (item.first.contains(productId)) listener.onProductClick(
                                            selectedRef, selectedRef.element!!.forms[0].productID
                                        )
                                    }

                                    //Вызов открытия урла в браузере
                                    item.second.url?.let { uriHandler.openUri(it) }
                                }

                            })
                        }
                    }

                }

            }

        }

        is QuoteFactVO -> {
            // The "more" callback expects selectedRef.element to be set and to have at least one
            // form. Without that, the !! or forms[0] throws when the user clicks.
            QuoteFactViewItem(quoteFact = data,
                clickQuoteMore = {
                    listener.onQuoteMoreForm(
                        selectedRef, selectedRef.element!!.forms[0].productID
                    )
                },
                clickQuoteAllInstructions = { listener.onInstruction(selectedRef, it) },
                onQuoteDownloadUrl = { listener.onDownloadUrl(selectedRef, it) }
            )
        }

        is VideoLinkVO -> {
            // 1.7777778 is 16 / 9, a 16:9 frame. Types other than "video-vk" and "video-youtube"
            // draw nothing.
            when (data.type) {

                "video-vk" -> VKVideoPlayer(
                    data,
                    mediaPlayersMap = playerStates,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .aspectRatio(1.7777778f)
                )

                "video-youtube" -> VideoPlayerView(
                    data, state = playerState
                )

            }
        }

        is ArticleRespondentVO -> {

            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)

            ArticleRespondentView(data, modifier)
        }

        is NumericListChildrenVO -> NumericListChildrenViewItem(
            list = data,
            modifier = Modifier.padding(horizontal = 16.dp),
            okClick = { listener.onInstruction(selectedRef, null) },
            openUrl = { listener.onDownloadUrl(selectedRef, it) },
            onProductClick = { listener.onProductClick(selectedRef, it) },
        )

        is ListChildrenVO -> ListChildrenViewItem(list = data,
            modifier = Modifier.padding(horizontal = 16.dp),
            openUrl = { listener.onDownloadUrl(selectedRef, it) },
            onSelectClick = { listener.onSelectClick(it, selectedRef) },
            onProductClick = { listener.onProductClick(selectedRef, it) })

        is NoteVO -> {
            NoteView(
                note = data, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        }

        is TextBlockVO -> {
            TextBlockView(
                textBlockVO = data,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        }

        is ProductSliderVO -> {
            //Если у статьи нет такого слайдера - ничего не показываем
            if (data.num >= 0 && data.num < productSliders.value.size) {

                //если продуктов не больше трех, выводим их друг под другом
                if (productSliders.value[data.num].size <= 3) {
                    // Up to three products are stacked instead of shown in a slider. Each card is
                    // 500dp tall plus a 16dp spacer, so three products take 3 × 516 = 1548dp. An
                    // out-of-range num is rejected by the check above and shows nothing.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        productSliders.value[data.num].forEach { productVO ->
                            RecommendProductView(productVO, data.backgroundColor, {
                                listener.onProductClick(
                                    selectedRef, it
                                )
                            }, modifier = Modifier.fillMaxWidth().height(500.dp))
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                } else {

                    //если продуктов больше трех, выводим слайдер по его типу
                    if (data.sliderType == 1) {
                        // With more than three products, only sliderType 1 and 2 draw anything.
                        // Any other type leaves just the trailing spacer.
                        RecommendedProductSlider(
                            products = productSliders.value[data.num],
                            data.backgroundColor,
                            onClick = listener::onCartIconClick
                        )
                    }

                    if (data.sliderType == 2) {
                        LazyRow {
                            productSliders.value.forEach { productVOList ->
                                item {
                                    RecommendedProductShortSlider(
                                        products = productVOList,
                                        data.backgroundColor,
                                        onClick = { objectResult, productId ->
                                            listener.onProductClick(
                                                selectedRef,
                                                productId
                                            )
                                        })
                                }
                            }
                            item {
                                RecommendedProductShortSlider(
                                    products = productSliders.value[data.num],
                                    data.backgroundColor,
                                    onClick = { objectResult, productId ->
                                        listener.onProductClick(
                                            selectedRef,
                                            productId
                                        )
                                    })
                            }
                        }
                    }
                }
            }
        }

        else -> {}
    }
    // Runs for every item, including unknown types and skipped content, so each row is followed by
    // 16dp.
    Spacer(Modifier.height(16.dp))
}
