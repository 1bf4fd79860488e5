/*
 * Returns the event's sample entity in place of a product item with the same product id; any other
 * item comes back unchanged.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun applyChangeProduct(event: ProductItemViewEvent, item: ListItemModel): ListItemModel {
    if (
        item !is ProductData.Product ||
        item.product.id != (event as ProductItemViewEvent.ChangeProduct).sampleEntity.product.id
    ) {
        return item
    }
    return event.sampleEntity
}
