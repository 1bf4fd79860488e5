/*
 * Turns CosmeticsListener.onProductClick into a function value that takes a product id and reports
 * the clicked product to the listener.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import kotlin.Unit
import kotlin.jvm.functions.Function1

import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

class ProductClickFunction(
    private val listener: CosmeticsListener
): Function1<Long, Unit> {
    override fun invoke(productId: Long) {
        listener.onProductClick(productId)
    }
}
