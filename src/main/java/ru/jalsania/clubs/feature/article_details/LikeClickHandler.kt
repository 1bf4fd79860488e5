/*
 * Int callback that calls onLikeClick with the id and the list's first visible item index and
 * scroll offset, read when invoked.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

class LikeClickHandler(
    private val listener: ArticleDetailsListener,
    private val listStateRef: Ref.ObjectRef<LazyListState>
) : (Int) -> Unit {

	override fun invoke(id: Int) {
		listener.onLikeClick(
			id,
			Pair(listStateRef.element.firstVisibleItemIndex, listStateRef.element.firstVisibleItemScrollOffset)
		)
	}
}
