package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminMineralAddToCart(
    private val listener: CosmeticsListener
) : Function2<ProductVO, Int, Unit> {
    /**
     * The product and the Int are both passed to the listener unchanged.
     */
    override fun invoke(p1: ProductVO, p2: Int) {
        listener.onProductAddToCart(p1, p2)
    }
}
