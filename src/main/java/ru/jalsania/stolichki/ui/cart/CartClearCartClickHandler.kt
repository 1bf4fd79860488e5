/*
 * Asks the view model to show a clear-cart confirmation, passing params that carry
 * cart_clear_product_fragment_result as the fragment result key.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.cart.clear.ClearCartScreen

internal class CartClearCartClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        val model = fragment.viewModel

        val params = ClearCartScreen.Params("cart_clear_product_fragment_result")

        val data = bundleOf(
            "clear_cart_params" to params
        )

        model.postEvent(CartEvent.ShowClearCartConfirmationEvent(data))
    }
}
