/*
 * One-shot events read from the view model's channel and handled by the fragment. Each subclass
 * maps to one action: navigation, back, a toast, a permission check, opening settings, or an
 * activity callback.
 */
package ru.jalsania.clubs.feature.club_details

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes

sealed class ClubDetailsEvent {
    class NavEvent(
        @IdRes val destinationId: Int,
        val args: Bundle?
    ) : ClubDetailsEvent()
    class ChangeClubEvent : ClubDetailsEvent()

    object BackEvent : ClubDetailsEvent()
    class ErrorEvent(
        @StringRes val messageRes: Int
    ): ClubDetailsEvent()
    object CheckPostNotificationEvent : ClubDetailsEvent()
    object OpenSettings : ClubDetailsEvent()
    object NavigateToAuthorization : ClubDetailsEvent()
    class InfoEvent(val title: String, val message: String) : ClubDetailsEvent()
    /**
     * The fragment passes the inverse of expanded to onSubscriptionChanged.
     */
    class BottomSheetDialogEvent( val expanded: Boolean ) : ClubDetailsEvent()
}
