/*
 * Replaces a product row with the event's replacement row when their product ids match; other rows
 * come back unchanged. The ChangeProduct cast runs only for product rows.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

fun applyChangeProduct(viewEvent: ProductItemViewEvent, it: ListItemModel): ListItemModel {
    return if (it is ProductData.Product &&
        it.product.id == (viewEvent as ProductItemViewEvent.ChangeProduct).sampleEntity.product.id
    ) {
        (viewEvent as ProductItemViewEvent.ChangeProduct).sampleEntity
    } else {
        it
    }
}
