/*
 * Exposes CosmeticsListener.onProductUpdateCount as a two-argument function value. A product card
 * passes the product and its new count, and both go unchanged to the listener.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import kotlin.Unit
import kotlin.jvm.functions.Function2

import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

class ProductCountFunction(
    private val listener: CosmeticsListener
): Function2<ProductVO, Int, Unit> {
    override fun invoke(product: ProductVO, count: Int) {
        listener.onProductUpdateCount(product, count)
    }
}
