/*
 * Zero-argument click callback that forwards each call to listener.onBuyClick.
 */
package ru.jalsania.clubs.feature.article_details

class BuyClickHandler(private val listener: ArticleDetailsListener) : () -> Unit {

	override fun invoke() {
		listener.onBuyClick()
	}
}
