/*
 * Lists the events the profile list screen can raise. Five are singleton objects that carry no
 * data. The two classes each carry a Bundle of arguments and compare by reference.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import android.os.Bundle

sealed class ProfileListEvent {

    object ContactUsDialog : ProfileListEvent()

    object CitySelectableDialog : ProfileListEvent()

    object BonusActivationDialog : ProfileListEvent()

    class ShowOrderQrEvent(val args: Bundle) : ProfileListEvent()

    class ShowCardDemonstrationQuestion(val args: Bundle) : ProfileListEvent()

    object ShowCardDemonstration : ProfileListEvent()

    object LogoutDialog : ProfileListEvent()
}
