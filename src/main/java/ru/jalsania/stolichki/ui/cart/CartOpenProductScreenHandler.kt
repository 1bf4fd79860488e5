/*
 * Launches the view model's product-screen opening task in its coroutine scope.
 */
package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch

internal class CartOpenProductScreenHandler(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.launch { openProductScreenTask() }
    }
}
