/*
 * View model for the QR code sheet with an empty default state. Its only action, dismiss, launches
 * a coroutine that starts the banners interactor's timer. Instances come from the assisted
 * factory, whose create takes no runtime arguments, so every instance gets only injected
 * dependencies.
 */
package ru.jalsania.stolichki.ui.order.qr

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.JetBannersInteractor

class QrCodeViewModel @AssistedInject constructor(
        val jetBannersInteractor: JetBannersInteractor,
        dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<BaseViewModelState>(
        state = BaseViewModelState(),
        dispatchersProvider = dispatchersProvider
) {

    fun dismiss() {
        launch { jetBannersInteractor.startTimer() }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(): QrCodeViewModel
    }
}
