package ru.jalsania.stolichki.ui.cart

/**
 * Keeps a fragment reference only to read its view model on each call.
 */
internal class CartNoopHandler(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        // Only resolves the view model; nothing else happens
        fragment.viewModel
    }
}
