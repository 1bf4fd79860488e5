/*
 * Wraps the listener's add-to-cart callback as a two-argument function value, so it can be handed
 * to code expecting a plain function.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralAddToCart(
    private val listener: CosmeticsListener
) : Function2<ProductVO, Int, Unit> {
    /**
     * Product and count go to the listener unchanged; a zero or negative count is not filtered
     * here.
     */
    override fun invoke(product: ProductVO, count: Int) {
        listener.onProductAddToCart(product, count)
    }
}
