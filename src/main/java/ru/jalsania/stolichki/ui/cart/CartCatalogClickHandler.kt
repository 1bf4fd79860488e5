/*
 * Forwards a cart catalog click to the view model's catalogClicked.
 */
package ru.jalsania.stolichki.ui.cart

internal class CartCatalogClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        val model = fragment.viewModel

        model.catalogClicked()
    }
}
