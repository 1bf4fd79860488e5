/*
 * Builds a comment callback that reads the list state from the reference at click time, forwarding
 * both IDs with the current scroll position.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal fun ArticleDetailsCommentAction(
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>
): (Int, Int) -> Unit = { clubId, categoryId ->
    val state = listStateRef.element
    listener.onCommentClick(
        clubId,
        categoryId,
        state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset
    )
}
