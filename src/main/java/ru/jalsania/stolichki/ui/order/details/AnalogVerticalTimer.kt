package ru.jalsania.stolichki.ui.order.details

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen

/**
 * Identical to the other launchTimerOn functions; only the name differs.
 */
private suspend fun OrderDetailsViewModel.launchTimerOnAnalogVertical() {
    jetBannersInteractor.launchTimer()
}

/** Opens the list of a product's analogues (of the given compilation type), then restarts the banners' timer. */
fun OrderDetailsViewModel.openAnalogVerticalFragment(type: CompilationType, productId: Long) {
    mainTabsRouter.forward(
        "compilation_vertical_fragment_screen",
        TransitionData(bundleOf("compilation_arg_params" to CompilationVerticalV2Screen.Params(type, productId.toInt())))
    )
    launch { launchTimerOnAnalogVertical() }
}
