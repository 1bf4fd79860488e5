/*
 * Bundles AuthRequireScreen parameters with this screen's request key and sends them as a
 * not-authorized error event.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

internal suspend fun ProductDetailsInfoViewModel.notifyUserNotAuthorized() {
    val confirmationParams = AuthRequireScreen.Params("product_details_info_auth_require_request_key")
    val bundleData = bundleOf("auth_require_params" to confirmationParams)

    sendEvent(
        event = ProductDetailsInfoEvent.UserNotAuthorizedErrorEvent(
            args = bundleData
        )
    )
}
