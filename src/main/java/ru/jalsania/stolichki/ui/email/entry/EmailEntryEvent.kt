/*
 * One-shot events the email entry view model sends to its fragment: the email was sent, a validity
 * result, or a sending failure.
 */
package ru.jalsania.stolichki.ui.email.entry

import android.os.Bundle

sealed interface EmailEntryEvent {
    class EmailSentEvent(val requestKey: String, val bundle: Bundle): EmailEntryEvent
    class EmailIsValidMessageEvent(val isValid: Boolean): EmailEntryEvent
    object EmailSendingErrorEvent: EmailEntryEvent
}
