/*
 * Builds a bundle that holds auth-require params tagged with the manufacturer result key. It then
 * emits that bundle in a not-authorized event through the view model.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

internal class ErrorHandlerAuthRequireLambda(
    val viewModel: ManufacturerV3ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = AuthRequireScreen.Params("manufacturer_auth_require_fragment_result")
        val bundle = bundleOf("auth_require_params" to params)
        viewModel.emitEvent(ManufacturersEvent.UserNotAuthorizedErrorEvent(bundle))
    }
}
