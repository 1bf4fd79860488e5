/*
 * Sends an event asking the screen to open the sign-in-required screen, with the request key under
 * which its fragment result should come back.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

fun SearchProductResultViewModel.errorHandlerAuth() {
    launchCoroutine {
        sendEvent(
            SearchProductResultEvent.UserNotAuthorizedErrorEvent(
                bundleOf(
                    "auth_require_params" to AuthRequireScreen.Params(
                        fragmentRequestKey = "search_product_result_auth_require_fragment_result"
                    )
                )
            )
        )
    }
}
