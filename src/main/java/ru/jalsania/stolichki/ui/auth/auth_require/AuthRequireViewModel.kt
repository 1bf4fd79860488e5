/*
 * View model behind the auth-required dialog. It is created through an assisted factory with the
 * fragment's arguments and reads the request key from them on first use. When authorize is
 * clicked, it sends an AuthorizationEvent carrying the result bundle through a channel that the
 * fragment collects.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class AuthRequireViewModel @AssistedInject constructor(
    @Assisted val args: Bundle?,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<AuthRequireState>(
    AuthRequireState(),
    dispatchersProvider
) {

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle?): AuthRequireViewModel
    }

    private val eventChannel = createChannel<AuthRequireEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so events are not broadcast.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    val params by lazy {
        // Throws at first access, inside the first authorize click's coroutine, if args is null or
        // lacks Params under this key.
        args?.getParcelable<AuthRequireScreen.Params>("auth_require_params")!!
    }

    fun bthAuthClicked() {
        launch {
            // For requestKey "profile", the fragment then posts a bundle holding
            // Result(isAuthAction = true) under "profile".
            val bundle = bundleOf(
                AuthRequireScreen.Result.ARGUMENT to AuthRequireScreen.Result(isAuthAction = true)
            )

            eventChannel.send(AuthRequireEvent.AuthorizationEvent(bundle, params.requestKey))
        }
    }

}
