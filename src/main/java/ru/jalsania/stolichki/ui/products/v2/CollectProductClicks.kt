/*
 * Sends each event from the adapter's clickFlow to a ProductClickCollector for the given fragment.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate

suspend fun ProductListV2AdapterDelegate.collectProductClicks(fragment: SearchProductResultV2Fragment) {
    clickFlow.collect(ProductClickCollector(fragment))
}
