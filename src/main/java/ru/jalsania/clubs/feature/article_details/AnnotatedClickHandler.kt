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
		pair.second.forEach { tag ->
			text.a(offset, offset, tag)
				.firstOrNull()?.let {
					if (it.a.contains("club_article/")) {
						listener.onLikeClick(
							it.a
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.a.a(),
								listStateRef.element.a.b()
							)
						)
					} else if (it.a.contains("club_category/")) {
						listener.onCategoryClick(
							it.a
								.split('/')
								.takeLast(2)
								.last()
								.toInt(),
							it.a
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.a.a(),
								listStateRef.element.a.b()
							)
						)
					} else if (it.a.contains("club/")) {
						listener.onFavoriteClick(
							it.a
								.split('/')
								.last()
								.toInt(),
							Pair(
								listStateRef.element.a.a(),
								listStateRef.element.a.b()
							)
						)
					} else {
						uriHandler.openUri(it.a)
					}
				}
		}
	}
}
