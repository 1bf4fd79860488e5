/*
 * Defines the one-off events the main clubs screen can emit: navigation, dialogs, errors and
 * permission checks.
 */
package ru.jalsania.clubs.feature.main_clubs

import android.os.Bundle

sealed interface MainClubsEvent {
    class NavEvent(val destinationId: Int, val args: Bundle?) : MainClubsEvent
    class BottomSheetDialogEvent(val state: Boolean) : MainClubsEvent
    object BackEvent : MainClubsEvent
    object OpenSettings : MainClubsEvent
    class ErrorResourceEvent(val messageResId: Int) : MainClubsEvent
    object NavigateToAuthorization : MainClubsEvent
    /**
     * As a class, ErrorEvent gives a distinct instance on each construction.
     */
    class ErrorEvent : MainClubsEvent
    object CheckPostNotificationEvent : MainClubsEvent
}
