/*
 * Event type that the logout dialog's view model emits, carrying a fragment-result key and its
 * Bundle.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout

import android.os.Bundle

sealed class LogoutDialogEvent {
    data class ResultEvent(
        val bundle: Bundle,
        val key: String
    ) : LogoutDialogEvent() {
        /**
         * Combines the two field hashes as key hash times 31 plus bundle hash.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + bundle.hashCode()

        override fun toString(): String = "ResultEvent(key=$key, bundle=$bundle)"
    }
}
