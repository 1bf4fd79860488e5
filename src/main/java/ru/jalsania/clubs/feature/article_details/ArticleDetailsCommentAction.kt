package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

/**
 * Like the like action, this takes the scroll position when clicked, not when the lambda is built.
 */
internal fun ArticleDetailsCommentAction(
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>
): (Int, Int) -> Unit = { it1, it2 ->
    val state = listStateRef.element
    listener.onCommentClick(
        it1,
        it2,
        state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset
    )
}
