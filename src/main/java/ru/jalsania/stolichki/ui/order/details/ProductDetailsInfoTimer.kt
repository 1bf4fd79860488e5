package ru.jalsania.stolichki.ui.order.details

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen

/**
 * Identical to the other launchTimerOn functions; only the name differs.
 */
private suspend fun OrderDetailsViewModel.launchTimerOnProductDetailsInfo() {
    jetBannersInteractor.launchTimer()
}

/** Opens the card of an order's product on the main tabs, then restarts the banners' timer. */
fun OrderDetailsViewModel.openProductDetailsInfo(productId: Long) {
    mainTabsRouter.forward(
        "product_fragment_screen",
        TransitionData(bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(ProductVO(id = productId), "")))
    )
    launch { launchTimerOnProductDetailsInfo() }
}
