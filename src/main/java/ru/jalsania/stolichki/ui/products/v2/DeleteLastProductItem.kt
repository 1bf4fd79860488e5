/*
 * Asks for confirmation before removing a product's last item: it remembers the product and its
 * list position, then sends an event to open the removal dialog.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

fun SearchProductResultViewModel.deleteLastProductItem(product: ProductData.Product, position: Int) {
    launch {
        // Saved for when the confirmation result arrives.
        pendingProduct = product
        pendingProductPosition = position
        // The request key in the dialog params names the fragment result that must carry the
        // user's answer back.
        sendEvent(
            SearchProductResultEvent.ShowRemovalConfirmationEvent(
                bundleOf(
                    "removal_confirmation_params" to RemovalConfirmationScreen.Params(
                        requestKey = "search_product_result_delete_product_fragment_result"
                    )
                )
            )
        )
    }
}
