package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal class ProductCardClickHandler(
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        // Reads the list's first visible index and its pixel offset at click time, so the listener
        // gets the current scroll position.
        val position: Pair<Int, Int> = stateRef.element.firstVisibleItemIndex to stateRef.element.firstVisibleItemScrollOffset
        listener.onProductCardClick(p1, position)
    }
}
