package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate

/**
 * Emissions that arrive while a toggle runs are dropped, not queued, so rapid taps count once.
 */
internal suspend fun ProductTileV2AdapterDelegate.observeDetailFlow(fragment: ProductDetailsInfoFragment) {
    detailFlow.collect { currentViewData ->
        val product = currentViewData.data
        with(fragment.viewModel) {
            // A new toggle starts only when the previous one is no longer running
            if (productLoadJob == null || !productLoadJob!!.isActive) {
                productLoadJob = launch {
                    compilationProductToggleFavoriteProduct(product)
                }
            }
        }
    }
}
