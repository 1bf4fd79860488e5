/*
 * Turns a tap offset inside annotated text into a listener call or an external URI open. For each
 * tag it takes the first string annotation covering that offset, picks a branch by substring
 * match, parses numeric path segments and passes the list's first visible item index and scroll
 * offset, read at tap time.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

/**
 * Routes a tapped link annotation to the matching in-app screen,
 * or opens it through the [UriHandler] when it is not an in-app link.
 */
class AnnotatedClickHandler(
    private val pair: Pair<*, Iterable<String>>,
    private val text: AnnotatedString,
    private val listener: ArticleDetailsListener,
    private val listStateRef: Ref.ObjectRef<LazyListState>,
    private val uriHandler: UriHandler
) : (Int) -> Unit {

	override fun invoke(offset: Int) {
		// Each tag is checked on its own, so matching annotations under several tags each fire a
		// call.
		pair.second.forEach { tag ->
			text.getStringAnnotations(tag, offset, offset)
				.firstOrNull()?.let {
					// Branch order decides overlaps because all checks are substring matches; e.g.
					// "club_article/42" calls onLikeClick(42, position). A non-numeric last
					// segment makes toInt throw NumberFormatException.
					if (it.item.contains("club_article/")) {
						listener.onLikeClick(
							it.item
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.firstVisibleItemIndex,
								listStateRef.element.firstVisibleItemScrollOffset
							)
						)
					} else if (it.item.contains("club_category/")) {
						// For "club_category/3/12" the second-to-last segment 3 and the last
						// segment 12 are passed, in that order.
						listener.onCommentClick(
							it.item
								.split('/')
								.takeLast(2)
								.first()
								.toInt(),
							it.item
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.firstVisibleItemIndex,
								listStateRef.element.firstVisibleItemScrollOffset
							)
						)
					} else if (it.item.contains("club/")) {
						listener.onFavoriteClick(
							it.item
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.firstVisibleItemIndex,
								listStateRef.element.firstVisibleItemScrollOffset
							)
						)
					} else {
						uriHandler.openUri(it.item)
					}
				}
		}
	}
}
