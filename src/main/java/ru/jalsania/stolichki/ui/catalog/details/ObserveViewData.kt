/*
 * Turns taps on product tiles into navigation. For each view data the adapter delegate emits, a
 * similar product is first reported to analytics, and then that product's details screen opens
 * through the main tabs router.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.presentation.compilation.CompilationParentScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate
import ru.jalsania.stolichki.utils.YandexMetricaController

internal suspend fun ProductTileV2AdapterDelegate.observeViewData(fragment: ProductDetailsInfoFragment) {
    // collect suspends for as long as the flow keeps emitting, so the caller must run this in its
    // own coroutine.
    viewDataFlow.collect { currentViewData ->
        val product = currentViewData.data.product
        with(fragment.viewModel) {
            // Only similar products are reported, with the product id and the details screen
            // value. The navigation below runs for every product.
            if (product.isSimilar) {
                yandexMetricaController.reportClientAction(
                    "Click_analog_product",
                    YandexMetricaController.buildJsonParams(
                        listOf(
                            product.id,
                            CompilationParentScreen.PRODUCT_DETAILS_SCREEN.value,
                        )
                    )
                )
            }
            // Params go into a Bundle under a fixed key, so the target screen has to read them
            // back under that same key.
            mainTabsRouter.forward(
                "product_fragment_screen",
                TransitionData(
                    bundleOf(
                        "product_details_arg_params" to ProductDetailsInfoScreen.Params(
                            product = product,
                            requestKey = "",
                        ),
                    ),
                ),
            )
        }
    }
}
