/*
 * Wraps the ProductVO it receives in a ProductDetails action and forwards it to onAction without
 * other processing.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.model.domain.product.vo.ProductVO

internal class ProductDetailsHandler(
    val onAction: (ManufacturerAction) -> Unit
) : ((ProductVO) -> Unit) {
    override fun invoke(vo: ProductVO) {
        onAction(ManufacturerAction.ProductDetails(vo = vo))
    }
}
