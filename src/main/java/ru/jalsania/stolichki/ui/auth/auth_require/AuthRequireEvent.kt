/*
 * Events the auth-required view model emits for its fragment to handle.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import android.os.Bundle

sealed class AuthRequireEvent {

    class AuthorizationEvent(
        val bundle: Bundle,
        val key: String
    ) : AuthRequireEvent()

}
