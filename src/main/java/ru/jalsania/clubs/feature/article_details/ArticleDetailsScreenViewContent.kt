package ru.jalsania.clubs.feature.article_details

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed directly as lazy list content.
 * The order of calls in invoke is the order on screen.
 */
internal class ArticleDetailsScreenViewContent(
    private val detailsState: MutableState<ArticleDetailsVO>,
    private val pagingItems: LazyPagingItems<ListItemVO>,
    private val listener: ArticleDetailsListener,
    private val selectedRef: Ref.ObjectRef<ObjectResult?>,
    private val playerStates: SnapshotStateMap<String?, MediaPlayerState>,
    private val sliderState: MutableState<PlayerState?>,
    private val productsState: State<List<List<ProductVO>>>,
    private val itemIndex: Int,
    private val footerItems: LazyPagingItems<ListItemVO>,
    private val context: Context,
    private val menuState: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        scope.item {
            ArticleDetailsScreenViewItem1(
                detailsState,
                listener,
                selectedRef = selectedRef
            )
        }

        //Рендер каждого итема списка
        val items = detailsState.value.extras
        // This counts detailsState.value.extras, despite the name. The same list is passed to each
        // row, so indices always match it.
        val productsCount = items.size
        // A null key means rows are keyed by position. A null contentType puts every row in one
        // reuse pool.
        scope.items(
            productsCount,
            null, { null }
        ) { index ->
            ArticleDetailsScreenViewItemsDefault4(
                items,
                playerStates,
                sliderState,
                productsState,
                listener,
                selectedRef,
                itemIndex,
                index
            )
        }

        // The three drug-form items (title, forms list, bottom spacer) are added or left out
        // together, only when showDrugs is true.
        if (detailsState.value.showDrugs) {

            scope.item {
                AnimatedVisibility(
                    true,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Text(
                        AnnotatedString("Лекарственные формы:"),
                        modifier = Modifier.padding(18.dp),
                        style = ExtendedJetTheme.typography.inter
                    )
                }
            }

            scope.item {
                ArticleDetailsScreenViewItem3(
                    footerItems,
                    detailsState,
                    itemIndex,
                    listener,
                    selectedRef
                )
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

        scope.item {
            ArticleDetailsScreenViewItem4(
                detailsState,
                listener,
                context = context
            )
        }
        scope.item {
            ArticleDetailsScreenViewItem5(
                detailsState,
                listener
            )
        }

        scope.item {
            ArticleDetailsScreenViewItem6(menuState, listener, detailsState)
        }

        // Paged items always come last, after the fixed footer items. While a page is still
        // loading, the item passed in can be null.
        scope.items(pagingItems) { item ->
            ArticleDetailsScreenViewItem7(item, listener, selectedRef)
        }

    }
}
