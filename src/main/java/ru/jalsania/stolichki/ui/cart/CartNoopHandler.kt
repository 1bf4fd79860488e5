package ru.jalsania.stolichki.ui.cart

/**
 * For places where a click needs no action. Keeps a fragment reference only to read its view
 * model on each call; nothing else happens.
 */
internal class CartNoopHandler(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel
    }
}
