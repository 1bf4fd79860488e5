/*
 * Shows the cart price pair: the first string goes to the old-price text and the second to the
 * full price text.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.view.isVisible

internal class CartPriceObserver(
    private val fragment: CartFragment
) : (Pair<String, String>) -> Unit {
    override fun invoke(prices: Pair<String, String>) {
        val (price, total) = prices

        // An empty first string hides the old-price text, so only the total stays visible.
        fragment.binding.cartFullPriceOldText.isVisible = price.isNotEmpty()
        fragment.binding.cartFullPriceOldText.text = price
        fragment.binding.cartFullPriceText.text = total
    }
}
