/*
 * Lists the two one-shot events the contact-us view model sends.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

sealed class ContactUsEvent {
    object Dismiss : ContactUsEvent()
    object ShowPhoneCalls : ContactUsEvent()
}
