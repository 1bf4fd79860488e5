/*
 * Long callback that passes the id to onProductCardClick with the list's first visible index and
 * scroll offset, read from the ref on each call.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

class ProductCardClickHandler(
    private val listener: ArticleDetailsListener,
    private val listStateRef: Ref.ObjectRef<LazyListState>
) : (Long) -> Unit {

	override fun invoke(id: Long) {
		listener.onProductCardClick(
			id,
			Pair(listStateRef.element.firstVisibleItemIndex, listStateRef.element.firstVisibleItemScrollOffset)
		)
	}
}
