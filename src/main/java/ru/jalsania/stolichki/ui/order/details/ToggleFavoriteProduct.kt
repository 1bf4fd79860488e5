/*
 * Marks one product row as favorite by replacing the item list with an updated copy.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData

internal fun OrderDetailsViewModel.toggleFavoriteProduct(productId: Long) {
    state.items.value =
        state.items.valueOrDefault(emptyList()).map { item ->
            if (item is OrderDetailsData.OrderDetailsProductData && item.id == productId) {
                // Sets favorite to true; non-matching rows and non-product rows are kept as they
                // are.
                item.withFavorite(true)
            } else {
                item
            }
        }
}
