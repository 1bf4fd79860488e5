/*
 * Forwards a product card click to the listener with the Long id unchanged and the list's current
 * scroll position.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal class ProductCardClickHandler2(
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        // The pair is the first visible item index and its offset, read from the ref at click
        // time.
        val position: Pair<Int, Int> =
            stateRef.element.firstVisibleItemIndex to stateRef.element.firstVisibleItemScrollOffset
        listener.onProductCardClick(p1, position)
    }
}
