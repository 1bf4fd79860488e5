/*
 * Marks the product as pending and emits an event whose bundle asks the screen to open removal
 * confirmation, tagged with the manufacturer delete-product request key.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

internal suspend fun ManufacturerV3ViewModel.showRemovalConfirmation(product: ProductData.Product) {
    pendingProduct = product
    val params = RemovalConfirmationScreen.Params("manufacturer_delete_product_fragment_result")
    val bundle = bundleOf("removal_confirmation_params" to params)
    emitEvent(ManufacturersEvent.ShowRemovalConfirmationEvent(bundle))
}
