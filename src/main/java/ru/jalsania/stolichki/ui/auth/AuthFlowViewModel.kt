/*
 * Holds what the auth flow needs: assisted injection supplies the fragment's argument Bundle while
 * Dagger supplies the rest, and AuthFlowFragment uses the public dependencies directly. addRoot
 * sends an AddRoot command to the "LocalNavigation.Auth" router, whose navigator AuthFlowFragment
 * sets while resumed.
 */
package ru.jalsania.stolichki.ui.auth

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.banner.jet_banner.TimerEvent
import ru.jalsania.stolichki.common.navigator.fragment.command.AddRoot
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class AuthFlowViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    dispatchersProvider: DispatchersProvider,
    val applicationPreference: ApplicationPreference,
    val timerEvent: TimerEvent,
    val localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<AuthFlowState>(
    state = AuthFlowState(),
    dispatchersProvider = dispatchersProvider
) {

    /**
     * Read once at construction; a missing Bundle or key falls back to isRoot = false.
     */
    val params: AuthFlowScreen.Params =
        arguments?.getParcelable<AuthFlowScreen.Params>("auth_flow_arg_params")
            ?: AuthFlowScreen.Params(false)

    @AssistedInject.Factory
    interface Factory {

        fun create(
            arguments: Bundle?,
        ): AuthFlowViewModel
    }

    /**
     * Flow works methods
     * -------------------------------------------------------------------------------------
     */

    fun addRoot(
        rootFragment: BaseFlowFragment,
        screenKey: String,
    ) {
        with(localNavigationHolder.getCicerone("LocalNavigation.Auth").router) {
            executeCommand(
                command = AddRoot().also {
                    it.rootFragment = rootFragment
                    it.screenKey = screenKey
                }
            )
        }
    }
}
