/*
 * Writes each received title string into the cart title text view.
 */
package ru.jalsania.stolichki.ui.cart

internal class CartTitleObserver(
    private val fragment: CartFragment
) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.binding.cartTitleText.text = title
    }
}
