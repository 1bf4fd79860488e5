/*
 * View model for the default city screen that passes its state and a dispatchers provider to the
 * base flow view model. Through Factory the caller supplies the state when it creates the model,
 * while Dagger injects the dispatchers provider.
 */
package ru.jalsania.stolichki.ui.city.default_user_city

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider

class DefaultCityViewModel @AssistedInject constructor(
    @Assisted state: DefaultUserCityState,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<DefaultUserCityState>(state, dispatchersProvider) {
    @AssistedInject.Factory
    interface Factory {
        fun create(state: DefaultUserCityState): DefaultCityViewModel
    }
}
