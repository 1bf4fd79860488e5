/*
 * Passes the clicked product type to the view model's typeProductClicked.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

internal class CartTypeProductClickHandler(val fragment: CartFragment) : (ProductType) -> Unit {

    override fun invoke(type: ProductType) {

        val model = fragment.viewModel

        model.typeProductClicked(type)
    }
}
