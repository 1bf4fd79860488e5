package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal class CommentClickHandler(
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>,
) : Function2<Int, Int, Unit> {

    override fun invoke(clubId: Int, categoryId: Int) {
        // clubId and categoryId go to the listener unchanged, followed by the scroll position read now.
        val position: Pair<Int, Int> =
            stateRef.element.firstVisibleItemIndex to stateRef.element.firstVisibleItemScrollOffset
        listener.onCommentClick(clubId, categoryId, position)
    }
}
