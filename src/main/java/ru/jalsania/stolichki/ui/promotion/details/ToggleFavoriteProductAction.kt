/*
 * Flips a product's favorite flag locally and sends the changed copy to the list as a
 * ChangeProduct event.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class ToggleFavoriteProductAction(
    private val viewModel: PromotionDetailsViewModel,
    private val product: ProductData.Product
) {

    suspend operator fun invoke(intent: Unit) {
        // quantityInCart is set on the copy by hand, so the updated item keeps the same cart count
        // as the old one.
        val viewEvent = product.product.run {
            product.copy(
                product = copy(isFavorite = !isFavorite)
            ).also { it.product.quantityInCart = this.quantityInCart }
        }
        viewModel.sendListViewEvent(PromotionDetailsListViewEvent.ChangeProduct(sampleEntity = viewEvent))
    }

}
