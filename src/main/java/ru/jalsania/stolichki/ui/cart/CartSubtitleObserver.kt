/*
 * Writes each received subtitle into the cart subtitle block's text view.
 */
package ru.jalsania.stolichki.ui.cart

internal class CartSubtitleObserver(
    private val fragment: CartFragment
) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        fragment.binding.cartSubtitle.subtitleText.text = subtitle
    }
}
