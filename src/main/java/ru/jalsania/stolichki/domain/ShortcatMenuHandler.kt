/*
 * Turns a launch intent's data string into a screen key for the caller's navigator, always passing
 * an empty Bundle. For "orders" it first asks AuthInteractor whether the user is signed in; if
 * not, it opens the main tabs and hands the profile tab to successCallback.
 */
package ru.jalsania.stolichki.domain

import android.content.Intent
import android.os.Bundle
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.stolichki.R

class ShortcatMenuHandler(
    private val authInteractor: AuthInteractor,
) {

    suspend fun handle(
        intent: Intent,
        navigator: (args: Bundle?, key: String) -> Unit,
        successCallback: suspend (tab: Int) -> Unit,
    ) {
        // The checks are separate ifs, not else-ifs, but the strings differ so at most one
        // matches; null data turns into the text "null" and matches none.
        if (intent.data.toString() == "search") {
            navigator(Bundle(), "search_product_results_fragment_screen")
        }
        if (intent.data.toString() == "orders") {
            // If the auth result yields no value, getOrDefault falls back to false and the user is
            // routed as signed out.
            val isSignedIn = authInteractor.isAuthorized().getOrDefault(false)
            if (isSignedIn) {
                navigator(Bundle(), "my_orders_fragment_screen")
            } else {
                navigator(Bundle(), "root_tabs_main_screen")
                // Runs after navigation and passes the string resource id as the tab value; handle
                // suspends until the callback finishes.
                successCallback(R.string.screen_profile)
            }
        }
        if (intent.data.toString() == "cart") {
            navigator(Bundle(), "root_tabs_cart_screen")
        }
        if (intent.data.toString() == "buyer_card") {
            navigator(Bundle(), "buyer_card_fragment_screen")
        }
    }
}
