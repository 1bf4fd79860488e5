/*
 * A shared stateless handler whose invoke ignores the item and does nothing.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal object CartProductWithTypeEmptyHandler : (ProductData.ProductWithCompilationType) -> Unit {

    override fun invoke(item: ProductData.ProductWithCompilationType) {
    }
}
