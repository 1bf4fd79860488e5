/*
 * Handles a failed cart count update. It clears the selection flag, then either sends an event
 * that carries auth-required params to a logged-out user or shows a generic error toast for any
 * other error.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import androidx.core.os.bundleOf
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

class UpdateCountAuthErrorHandler(
    private val viewModel: PharmacyDetailsProductViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.apply {
            // The flag is reset before branching, so it is cleared for both kinds of error.
            state.isSelected.value = false
            if (error is UserNotAuthorizedException) {
                val resultKeyAuth = params.resultKeyAuth
                val data = bundleOf("auth_require_params" to AuthRequireScreen.Params(resultKeyAuth))
                sendEvent(PharmacyProductDetailsEvent.UserNotAuthorizedErrorEvent(data))
            } else {
                messageController.showToastRes(R.string.error_base_message)
            }
        }
    }
}
