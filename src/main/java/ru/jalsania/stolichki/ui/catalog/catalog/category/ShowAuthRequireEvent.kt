/*
 * Sends an event that shows the auth-required screen, passing its params with a fixed request key
 * in a bundle under auth_require_params.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

fun CatalogViewModel.showAuthRequireEvent() {
    val params = AuthRequireScreen.Params(
        requestKey = "catalog_auth_require_request_key",
    )

    val args = bundleOf("auth_require_params" to params)
    sendEvent(CatalogEvent.UserNotAuthorizedErrorEvent(args))
}
