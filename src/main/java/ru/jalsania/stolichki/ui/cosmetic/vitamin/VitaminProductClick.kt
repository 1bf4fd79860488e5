/*
 * Click handler that ignores the product it receives. It sends the stored item to the listener,
 * cast to ProductVO, which throws for other types.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

internal class VitaminProductClick(
	private val item: ListItemVO,
	private val listener: CosmeticsListener,
) : (ProductVO) -> Unit {
	override fun invoke(product: ProductVO) {
		listener.onProductClick(item as ProductVO)
	}
}
