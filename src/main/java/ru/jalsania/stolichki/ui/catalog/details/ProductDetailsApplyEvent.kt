/*
 * Swaps in the event's sample entity for the product item with the same id. All other items pass
 * through unchanged.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal fun applyEvent(item: ListItemModel, event: ProductItemViewEvent) =
    if (item is ProductData.Product && item.product.id == (event as ProductItemViewEvent.ChangeProduct).sampleEntity.product.id) {
        event.sampleEntity
    } else item
