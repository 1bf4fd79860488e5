/*
 * Suspending helpers that subscribe the results fragment to the list delegate's count and hint
 * flows; each stays suspended while its collection runs.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate

suspend fun collectProductCount(listDelegate: ProductListV2AdapterDelegate, fragment: SearchProductResultV2Fragment) {
    listDelegate.countFlow.collect(ProductCountCollector(fragment))
}

suspend fun collectProductHint(listDelegate: ProductListV2AdapterDelegate, fragment: SearchProductResultV2Fragment) {
    listDelegate.hintFlow.collect(ProductTypeCollector(fragment))
}
