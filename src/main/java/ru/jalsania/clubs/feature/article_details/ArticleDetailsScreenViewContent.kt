/*
 * Builds the rows of the article details list from the article state, its paged products and the
 * paged articles after it. An instance is handed a LazyListScope and registers rows one after
 * another. Each body element goes to ArticleDetailsScreenViewItemsDefault4, and the same listener
 * and listStateRef go to every child that handles clicks. detailsState is read while the rows are
 * registered, and its showDrugs flag decides whether the three drug-form rows are added at all.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.ListTagView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed directly as lazy list content.
 * The order of calls in invoke is the order on screen: the article's header, its elements, its
 * drug forms, its tags, the subscription offer and the paged articles after it.
 */
internal class ArticleDetailsScreenViewContent(
    private val detailsState: MutableState<ArticleDetailsVO>,
    private val pagingItems: LazyPagingItems<ListItemVO>,
    private val listener: ArticleDetailsListener,
    private val listStateRef: Ref.ObjectRef<LazyListState>,
    private val exoPlayer: MutableState<ExoPlayer>,
    private val productsState: State<List<List<ProductVO>>>,
    private val itemIndex: Int,
    private val footerItems: LazyPagingItems<ProductVO>,
    private val menuState: State<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Registers rows only; nothing is drawn here, and each lambda runs later, when the lazy list
     * composes that row.
     */
    override fun invoke(scope: LazyListScope) {

        scope.item {
            FavoriteHeaderItem(detailsState, listener, listStateRef)
        }

        //Рендер каждого итема списка
        @Suppress("UNCHECKED_CAST")
        val items = detailsState.value.extras as List<ListItemVO>
        // The same list is passed to each row, so indices always match it.
        val productsCount = items.size
        // No key and a null content type are given, so body rows are identified by position alone;
        // if extras is reordered, any remembered state inside a row stays with the index, not with
        // the element.
        scope.items(
            productsCount,
            null, { null }
        ) { index ->
            ArticleDetailsScreenViewItemsDefault4(
                items,
                exoPlayer,
                productsState,
                listener,
                listStateRef,
                itemIndex,
                index
            )
        }

        // With showDrugs false the label, the product row and the spacer are all skipped, and the
        // tags row comes straight after the body elements.
        if (detailsState.value.showDrugs) {

            scope.item {
                AnimatedVisibility(
                    true,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Fixed label text with 18dp padding on every side.
                    Text(
                        AnnotatedString("Лекарственные формы:"),
                        modifier = Modifier.padding(18.dp),
                        style = ExtendedJetTheme.typography.inter
                    )
                }
            }

            scope.item {
                // The article's products, paged, each card 80% of the screen width.
                val content = IndexedProductItemContent(detailsState, itemIndex, listener, listStateRef)
                // A horizontal LazyRow nested in a vertical lazy list item, so it is allowed
                // without a fixed height.
                LazyRow {
                    // Paging-compose itemsIndexed reads footerItems by index, so scrolling the row
                    // near its end triggers loading of the next page.
                    itemsIndexed(footerItems) { index, product -> content(this, index, product) }
                }
            }

            scope.item {
                AnimatedVisibility(
                    true,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Spacer(Modifier.height(24.dp))
                }
            }

        }

        // expandedTags is remembered inside the lazy item, so the expanded state is lost once this
        // row leaves composition.
        scope.item {
            // The article's tags; a tag opens the articles by that tag.
            ListTagView(
                tagList = detailsState.value.tags,
                modifier = Modifier.padding(horizontal = 16.dp),
                function = listener::onCategoryClick,
                expandedTags = remember { mutableStateOf(false) },
            )
        }

        // The subscription row is an object used directly as the item's content, built from
        // menuState, listener and detailsState.
        scope.item(content = ArticleDetailsSubscribeItem(menuState, listener, detailsState))

        // One ArticleDetailsListItem is made per invoke and shared by every paged row; it is
        // called with the row's scope, index and item.
        val listItem = ArticleDetailsListItem(listener, listStateRef)
        // A null item is a placeholder not loaded yet and draws nothing; reading it by index still
        // lets paging load around it.
        scope.itemsIndexed(pagingItems) { index, item ->
            if (item != null) listItem(this, index, item)
        }

    }
}
