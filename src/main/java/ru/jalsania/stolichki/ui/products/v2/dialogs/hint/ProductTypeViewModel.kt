/*
 * Wraps a ProductTypeState in the flow view model base; Dagger assisted injection supplies the
 * state and dispatchers through the constructor.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider

class ProductTypeViewModel @AssistedInject constructor(
    state: ProductTypeState,
    coroutineDispatchers: DispatchersProvider
) : BaseFlowViewModel<ProductTypeState>(
    state,
    coroutineDispatchers
) {

    /**
     * The factory declares no create method, so no assisted arguments pass through it.
     */
    @AssistedInject.Factory
    interface Factory
}
