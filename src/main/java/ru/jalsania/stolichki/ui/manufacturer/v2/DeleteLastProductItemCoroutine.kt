/*
 * Asks for confirmation before removing a product's last item. The product and its index are
 * stored on the model as pending, then the screen is told to show the removal dialog.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

class DeleteLastProductItemCoroutine(
    private val model: ManufacturerV2ViewModel,
    private val product: ProductData.Product,
    private val index: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // These are set before the event is sent, so the pending values are in place before the
        // dialog can answer.
        model.pendingProduct = product
        model.pendingPosition = index
        val params = RemovalConfirmationScreen.Params("manufacturer_delete_product_fragment_result")
        val args = bundleOf(Pair("removal_confirmation_params", params))
        val event = ManufacturersEvent.ShowRemovalConfirmationEvent(args)
        model.sendEvent(event)
    }
}
