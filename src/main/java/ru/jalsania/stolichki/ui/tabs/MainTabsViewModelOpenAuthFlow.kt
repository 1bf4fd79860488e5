/*
 * Routes to the auth flow screen through backToAndReplace with AuthFlowScreen.Params(true). This
 * is the same transition used for an unauthorized start.
 */
package ru.jalsania.stolichki.ui.tabs

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.auth.AuthFlowScreen

internal fun MainTabsViewModel.openAuthFlowAfterLogout() {
    getMainRouter().backToAndReplace(
        "auth_flow_screen",
        TransitionData(
            bundleOf(
                "auth_flow_arg_params" to AuthFlowScreen.Params(true)
            )
        )
    )
}
