/*
 * Forwards a favorite click to the listener with the id unchanged and the list's current scroll
 * position.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

internal class FavoriteClickHandler(
    private val listener: ArticleDetailsListener,
    private val stateRef: Ref.ObjectRef<LazyListState>
) : Function1<Int, Unit> {

    override fun invoke(clubId: Int) {
        // The pair is the first visible item index and its offset, read from the ref at click
        // time.
        val position = stateRef.element.firstVisibleItemIndex to stateRef.element.firstVisibleItemScrollOffset
        listener.onFavoriteClick(clubId, position)
    }
}
