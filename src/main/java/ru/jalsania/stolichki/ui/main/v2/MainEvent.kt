/*
 * Events the main screen can raise. Most carry a Bundle of arguments, ErrorEventMessage carries a
 * text message, and two carry nothing. The class is sealed, so a `when` over these events can be
 * exhaustive.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle

sealed class MainEvent {

    class ErrorEventMessage(val message: String) : MainEvent()

    class OpenStory(val args: Bundle) : MainEvent()

    class CitySelectableDialog(val args: Bundle) : MainEvent()

    /**
     * Has no fields and no equals, so every instance is distinct.
     */
    class OpenDeepLink : MainEvent()

    class ShowOrderQrEvent(val args: Bundle) : MainEvent()

    class ShowCardDemonstrationQuestion(val args: Bundle) : MainEvent()

    object ShowCardDemonstration : MainEvent()

    class ShowPharmacyAvailability(val args: Bundle) : MainEvent()

    class ShowProductType(val args: Bundle) : MainEvent()

    class ShowEditUserData(val args: Bundle) : MainEvent()

    class ShowLoyaltyCongratulations(val args: Bundle) : MainEvent()

    class ShowRemovalProductConfirmation(val args: Bundle) : MainEvent()

}
