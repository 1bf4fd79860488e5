/*
 * Asks the screen to show the sign-in prompt by sending a not-authorized event whose bundle
 * carries the prompt's params under the key "auth_require_params".
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

class AuthRequiredErrorCoroutine(private val model: ManufacturerV2ViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val params = AuthRequireScreen.Params("manufacturer_auth_require_fragment_result")
        val args = bundleOf("auth_require_params" to params)
        val event = ManufacturersEvent.UserNotAuthorizedErrorEvent(args)
        model.sendEvent(event)
    }
}
