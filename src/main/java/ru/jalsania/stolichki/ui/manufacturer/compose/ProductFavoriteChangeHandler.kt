/*
 * Wraps the ProductData.Product it receives in a ProductFavoriteChange action and forwards it to
 * onAction. The handler itself holds no state beyond onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class ProductFavoriteChangeHandler(
    val onAction: (ManufacturerAction) -> Unit
) : ((ProductData.Product) -> Unit) {
    override fun invoke(product: ProductData.Product) {
        onAction(ManufacturerAction.ProductFavoriteChange(product = product))
    }
}
