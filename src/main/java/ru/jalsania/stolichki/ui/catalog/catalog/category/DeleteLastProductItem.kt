/*
 * Stores the product and position as pending, then sends an event to show a removal confirmation
 * whose params carry a fixed request key and travel in a bundle under removal_confirmation_params.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

fun CatalogViewModel.deleteLastProductItem(product: ProductData.Product, position: Int) {
    pendingProduct = product
    pendingIndex = position

    val params = RemovalConfirmationScreen.Params(
        requestKey = "catalog_delete_last_product_fragment_result",
    )
    val args = bundleOf("removal_confirmation_params" to params)
    sendEvent(CatalogEvent.ShowRemovalConfirmationEvent(args))
}
