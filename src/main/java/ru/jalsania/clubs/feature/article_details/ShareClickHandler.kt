/*
 * Zero-argument click callback that forwards each call to listener.onShareClick.
 */
package ru.jalsania.clubs.feature.article_details

class ShareClickHandler(private val listener: ArticleDetailsListener) : () -> Unit {

	override fun invoke() {
		listener.onShareClick()
	}
}
