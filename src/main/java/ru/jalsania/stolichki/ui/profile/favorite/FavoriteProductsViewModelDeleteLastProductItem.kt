/*
 * Asks the user to confirm removal of a product before it is deleted.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

internal suspend fun FavoriteProductsViewModel.deleteLastProductItem(index: Int, product: ProductData.Product) {
    // Stores the product and its position so the confirmation result, which returns under the
    // given result key, can act on them later.
    pendingProduct = product
    pendingPosition = index
    // The confirmation screen reports its answer back under this result key.
    val removalParams = RemovalConfirmationScreen.Params("favorite_products_delete_product_fragment_result")
    sendEvent(
        FavoriteProductsEvent.ShowRemovalConfirmationEvent(
            arguments = bundleOf(
                "removal_confirmation_params" to removalParams,
            ),
        ),
    )
}
