/*
 * Logs out through authInteractor and passes the result to handleResult, whose block sends the
 * user back to the auth flow.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.auth.AuthFlowScreen

internal suspend fun ProfileListViewModel.runLogout() {
    handleResult(authInteractor.logout()) {
        val router = router
        // isRoot = true opens the auth flow as the root screen.
        val bundle = bundleOf("auth_flow_arg_params" to AuthFlowScreen.Params(isRoot = true))
        router.backToAndReplace("auth_flow_screen", TransitionData(bundle))
    }
}
