/*
 * Turns the user's choice in the logout dialog into a result event. The dialog params are read
 * lazily from the injected arguments. sendResult wraps the choice in a bundle under the caller's
 * request key and sends it on the events channel from a coroutine launched by the view model.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout

import android.os.Bundle

import androidx.core.os.bundleOf

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class LogoutDialogViewModel @AssistedInject constructor(
    @Assisted val arguments: Bundle?,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<LogoutDialogState>(LogoutDialogState(), dispatchersProvider) {

    val events = createChannel<LogoutDialogEvent>()

    /**
     * Throws if the arguments are null or lack the params entry; the check happens on first
     * access, not at construction.
     */
    val params by lazy { arguments!!.getParcelable<LogoutDialogScreen.Params>("logout_arg_params")!! }

    fun sendResult(isLogout: Boolean) {
        val event = LogoutDialogEvent.ResultEvent(
            key = params.requestKey,
            bundle = bundleOf(
                "logout_arg_result" to LogoutDialogScreen.Result(isLogout)
            )
        )
        launch {
            events.send(event)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle?): LogoutDialogViewModel
    }
}
