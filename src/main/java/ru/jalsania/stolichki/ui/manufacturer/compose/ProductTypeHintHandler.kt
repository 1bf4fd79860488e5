/*
 * Wraps the ProductType it receives in a ProductTypeHint action and passes it to onAction. The
 * handler keeps no state of its own.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

internal class ProductTypeHintHandler(
    val onAction: (ManufacturerAction) -> Unit
) : ((ProductType) -> Unit) {
    override fun invoke(productType: ProductType) {
        onAction(ManufacturerAction.ProductTypeHint(productType = productType))
    }
}
