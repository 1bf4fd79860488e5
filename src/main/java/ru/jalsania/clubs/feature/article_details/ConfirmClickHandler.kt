/*
 * Zero-argument click callback that forwards each call to listener.onConfirm.
 */
package ru.jalsania.clubs.feature.article_details

class ConfirmClickHandler(private val listener: ArticleDetailsListener) : () -> Unit {

	override fun invoke() {
		listener.onConfirm()
	}
}
