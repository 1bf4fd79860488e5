/*
 * String callback that passes its argument unchanged to listener.onLinkClick, as LinkClickHandler
 * does.
 */
package ru.jalsania.clubs.feature.article_details

class LinkClickHandlerAlt(private val listener: ArticleDetailsListener) : (String) -> Unit {

	override fun invoke(product: String) {
		listener.onLinkClick(product)
	}
}
