/*
 * Shows the not-authorized message when the flag is true and hides the cart list and pharmacy
 * button, or the reverse when false.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible

internal class CartAuthorizationObserver(
    private val fragment: CartFragment
) : (Boolean) -> Unit {
    override fun invoke(isUnauthorized: Boolean) {
        fragment.binding.cartNotAuthorizedMessage.root.isVisible = isUnauthorized
        fragment.binding.cartRecyclerView.isVisible = !isUnauthorized
        fragment.binding.cartPharmacySelectButton.isVisible = !isUnauthorized
    }
}
