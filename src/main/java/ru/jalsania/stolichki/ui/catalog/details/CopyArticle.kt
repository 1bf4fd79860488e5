/*
 * Sends the product id as text over the event channel as the article number to copy.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.copyArticle() {
    eventChannel.send(
        ProductDetailsInfoEvent.CopyArticleNumberEvent(
            articleNumber = params.product.id.toString()
        )
    )
}
