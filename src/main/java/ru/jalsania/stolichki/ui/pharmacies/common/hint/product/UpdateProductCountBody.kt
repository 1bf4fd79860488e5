/*
 * Sends a CartHasBadsEvent built from the given count, the view model's pendingText as the cart
 * pharmacy address, and the current pharmacy's address.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

internal suspend fun updateProductCountBody(
    viewModel: PharmacyDetailsProductViewModel,
    productCount: Int
) {
    viewModel.sendEvent(
        event = PharmacyProductDetailsEvent.CartHasBadsEvent(
            productCount = productCount,
            factCartPharmacyAddress = viewModel.pendingText,
            currentPharmacyAddress = viewModel.params.pharmacy.address
        )
    )
}
