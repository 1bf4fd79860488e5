/*
 * Stores the product and quantity waiting to be deleted on the view model, then sends an event
 * carrying removal confirmation parameters keyed to this screen.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

// Запоминает удаляемый товар и просит подтверждение удаления.
internal suspend fun ProductDetailsInfoViewModel.deleteLastProductItem(
    productData: ProductData.Product,
    quantity: Int
) {
    // A second call before any answer replaces both pending values.
    pendingDeleteProduct = productData
    pendingDeleteCount = quantity

    val confirmationParams = RemovalConfirmationScreen.Params("product_details_info_delete_product_request_key")
    val bundleData = bundleOf("removal_confirmation_params" to confirmationParams)

    sendEvent(
        event = ProductDetailsInfoEvent.ShowRemovalConfirmation(
            args = bundleData
        )
    )
}
