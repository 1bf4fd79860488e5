/*
 * Packs a product and an integer count into one ProductUpdateCount action for onAction. The count
 * is passed through exactly as given, with no range check here.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class ProductUpdateCountHandler(
    val onAction: (ManufacturerAction) -> Unit
) : ((ProductData.Product, Int) -> Unit) {
    override fun invoke(product: ProductData.Product, count: Int) {
        onAction(ManufacturerAction.ProductUpdateCount(product = product, count = count))
    }
}
