package ru.jalsania.stolichki.ui.tabs

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.auth.AuthFlowScreen

internal suspend fun MainTabsViewModel.onFragmentCreatedFlag(isAuthorized: Boolean) {
    val intentToHandle = currentIntentHolder
    // Any intent action or extras lets an unauthorized user reach the main tab instead of
    // authorization. The splash starts this screen with an empty extras bundle, which counts as
    // none.
    if (!isAuthorized && intentToHandle.intent?.action == null && intentToHandle.intent?.extras?.isEmpty != false) {
        // Unauthorized start without a deep-link or push-notification goes straight to authorization
        getMainRouter().backToAndReplace(
            "auth_flow_screen",
            TransitionData(
                bundleOf(
                    "auth_flow_arg_params" to AuthFlowScreen.Params(true)
                )
            )
        )
    } else {
        // The main tab opens before any pending intent is handled.
        openTab(MainTabType.Main)
        if (currentIntentHolder.intent != null) {
            handleIntent()
        }
    }
}
