/*
 * Events the pharmacy details dialog reacts to: an error message, closing the dialog, an
 * unauthorized user, or a call or map intent to start.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import android.content.Intent
import android.os.Bundle

sealed interface PharmacyDetailsEvent {
    class ErrorResourceEvent(val message: String) : PharmacyDetailsEvent
    class CloseDialogEvent() : PharmacyDetailsEvent
    class UserNotAuthorizedErrorEvent(val extras: Bundle) : PharmacyDetailsEvent
    class CallEvent(val intent: Intent) : PharmacyDetailsEvent
    class MapEvent(val intent: Intent) : PharmacyDetailsEvent
}
