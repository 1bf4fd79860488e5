/*
 * Remembers the product and asks the screen to show a removal confirmation dialog whose result
 * comes back under a fixed request key.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

internal suspend fun PromotionDetailsViewModel.deleteLastProductItem(product: ProductData.Product) {
    // Kept on the view model because the dialog params carry only the request key, not the
    // product.
    selectedProduct = product

    events.send(
        PromotionDetailsEvent.ShowRemovalConfirmationEvent(
            bundleOf(
                "removal_confirmation_params" to RemovalConfirmationScreen.Params(
                    requestKey = "promotion_details_delete_product_fragment_result"
                )
            )
        )
    )
}
