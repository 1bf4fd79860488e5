/*
 * String callback that passes the given url unchanged to listener.onLinkClick.
 */
package ru.jalsania.clubs.feature.article_details

class LinkClickHandler(private val listener: ArticleDetailsListener) : (String) -> Unit {

	override fun invoke(url: String) {
		listener.onLinkClick(url)
	}
}
