/*
 * Zero-argument click callback that forwards each call to listener.onSubscriptionsClick.
 */
package ru.jalsania.clubs.feature.article_details

class SubscriptionsClickHandler(private val listener: ArticleDetailsListener) : () -> Unit {

	override fun invoke() {
		listener.onSubscriptionsClick()
	}
}
