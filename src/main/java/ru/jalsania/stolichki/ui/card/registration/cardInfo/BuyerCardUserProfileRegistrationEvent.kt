/*
 * Closed set of requests to show a birthday picker, a gender dialog or a city dialog, each
 * carrying its arguments as a Bundle.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.os.Bundle

sealed interface BuyerCardUserProfileRegistrationEvent {

    class ShowUserBirthdayDatePicker(val args: Bundle) : BuyerCardUserProfileRegistrationEvent

    class ShowUserGenderDialog(val args: Bundle) : BuyerCardUserProfileRegistrationEvent

    class ShowCitySelectDialog(val args: Bundle) : BuyerCardUserProfileRegistrationEvent
}
