/*
 * Zero-argument click callback that forwards each call to listener.onDismiss.
 */
package ru.jalsania.clubs.feature.article_details

class DismissClickHandler(private val listener: ArticleDetailsListener) : () -> Unit {

	override fun invoke() {
		listener.onDismiss()
	}
}
