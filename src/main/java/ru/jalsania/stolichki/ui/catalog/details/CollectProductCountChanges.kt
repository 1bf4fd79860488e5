package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate

/**
 * Подписывается на flow изменений количества тайловых продуктов и делегирует обработку [ProductTileCountCollector].
 *
 * @param delegate делегат адаптера тайлов продуктов
 * @param fragment фрагмент, который реагирует на изменение значений
 */
suspend fun collectProductCountChanges(delegate: ProductTileV2AdapterDelegate, fragment: ProductDetailsInfoFragment) {
    // collect suspends until the flow ends or the caller's coroutine is cancelled; one collector
    // instance handles every emission.
    delegate.countChangeFlow.collect(ProductTileCountCollector(fragment))
}
