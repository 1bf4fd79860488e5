/*
 * Delegates a pharmacy click to the view model's openSelectPharmacy.
 */
package ru.jalsania.stolichki.ui.cart

internal class CartOpenPharmacyHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        val model = fragment.viewModel

        model.openSelectPharmacy()
    }
}
