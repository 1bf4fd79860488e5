/*
 * Lists the one-shot events the removal view model sends to its dialog.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import android.os.Bundle

sealed interface RemovalConfirmationEvent {

    class RemoveProductEvent(val result: Bundle, val key: String) : RemovalConfirmationEvent
}
