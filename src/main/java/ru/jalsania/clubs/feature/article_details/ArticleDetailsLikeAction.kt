/*
 * Builds a like callback that, at click time, pairs the given ID with the list's first visible
 * index and scroll offset.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal fun ArticleDetailsLikeAction(
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>
): (Int) -> Unit = {
    val state = listStateRef.element
    listener.onLikeClick(it, state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset)
}
