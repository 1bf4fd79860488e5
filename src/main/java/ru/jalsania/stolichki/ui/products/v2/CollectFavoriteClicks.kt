/*
 * Sends each event from the adapter's checkFlow to a ProductFavoriteToggleCollector for the given
 * fragment.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate

suspend fun ProductListV2AdapterDelegate.collectFavoriteClicks(fragment: SearchProductResultV2Fragment) {
    checkFlow.collect(ProductFavoriteToggleCollector(fragment))
}
