/*
 * Adds nothing to BaseFlowViewModel. The fragment constructs it directly with a fresh state and
 * dispatchers, and its assisted factory interface declares no methods.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty

import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.coroutines.DispatchersProvider

class CongratulationsLoyaltyDialogViewModel @AssistedInject constructor(
    state: CongratulationsLoyaltyState,
    provider: DispatchersProvider
) : BaseFlowViewModel<CongratulationsLoyaltyState>(state, provider) {

    @AssistedInject.Factory
    interface Factory
}
