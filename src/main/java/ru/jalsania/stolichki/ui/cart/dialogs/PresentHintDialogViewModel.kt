/*
 * Holds the hint dialog's PresentHintState. The state is passed in at runtime through the assisted
 * Factory, DispatchersProvider is injected, and both are handed to BaseFlowViewModel.
 */
package ru.jalsania.stolichki.ui.cart.dialogs

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider

class PresentHintDialogViewModel @AssistedInject constructor(
    @Assisted state: PresentHintState,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PresentHintState>(state, dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory {
        fun create(state: PresentHintState): PresentHintDialogViewModel
    }
}
