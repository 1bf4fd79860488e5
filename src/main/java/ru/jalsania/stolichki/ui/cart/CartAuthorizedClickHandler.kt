/*
 * Marks the cart view model state as authorized when invoked.
 */
package ru.jalsania.stolichki.ui.cart

internal class CartAuthorizedClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        fragment.viewModel.state.isAuthorized.setValue(true)
    }
}
