/*
 * Closed set of one-shot dialog events: a dismissal carrying the fragment-result request key, or
 * one of three failures.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

sealed class EditUserDataDialogEvent {
    class DialogReadyToDismissEvent(
        val requestKey: String,
    ) : EditUserDataDialogEvent()

    object NetworkErrorEvent : EditUserDataDialogEvent()
    object EmailIsEmptyEvent : EditUserDataDialogEvent()
    object WrongEmailFormatEvent : EditUserDataDialogEvent()
}
