/*
 * Swaps in the event's changed product for the list item whose product id matches; all other items
 * pass through unchanged.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class SearchProductResultViewModelApplyEvents1(
    private val event: ProductItemViewEvent
) {

    suspend operator fun invoke(item: ListItemModel): ListItemModel {
        // The cast to ChangeProduct runs only for Product items, because && stops on a
        // non-product.
        return if (item is ProductData.Product && item.product.id == (event as ProductItemViewEvent.ChangeProduct).sampleEntity.product.id) {
            event.sampleEntity
        } else {
            item
        }
    }
}
