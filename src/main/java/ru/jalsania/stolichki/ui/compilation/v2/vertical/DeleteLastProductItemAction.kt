/*
 * Records the product and quantity in the view model's pending-delete fields. It then sends an
 * event that asks for a removal confirmation, with a bundle whose params hold the request key for
 * the result.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

internal suspend fun CompilationVerticalV2ViewModel.deleteLastProductItem(
    product: ProductData.Product,
    quantity: Int,
) {
    pendingDeleteProduct = product
    pendingCount = quantity

    val params = RemovalConfirmationScreen.Params("compilation_vertical_delete_product_request_key")
    val bundle = bundleOf("removal_confirmation_params" to params)
    sendEvent(
        CompilationVerticalEvent.ShowRemovalConfirmation(bundle)
    )
}
