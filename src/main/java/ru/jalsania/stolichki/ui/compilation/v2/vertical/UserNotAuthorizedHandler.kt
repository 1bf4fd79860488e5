/*
 * Asks the UI to open the auth-required screen. It sends an event with a bundle whose params carry
 * the request key for that screen's result.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

internal suspend fun CompilationVerticalV2ViewModel.handleUserNotAuthorized() {
    val params = AuthRequireScreen.Params("compilation_vertical_auth_require_request_key")
    val bundle = bundleOf("auth_require_params" to params)
    sendEvent(CompilationVerticalEvent.UserNotAuthorizedErrorEvent(bundle))
}
