/*
 * Every hint type the adapter delegate emits starts its own typeProductClicked coroutine on the
 * view model, so emissions are neither deduplicated nor run one at a time.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate

internal suspend fun ProductTileV2AdapterDelegate.observeHintType(fragment: ProductDetailsInfoFragment) {
    hintTypeFlow.collect { productType ->
        with(fragment.viewModel) {
            launch {
                typeProductClicked(productType)
            }
        }
    }
}
