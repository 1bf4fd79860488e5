/*
 * Sealed set of screen events for the derma cosmetics screen; every case except VoiceInputEvent
 * carries its arguments in a Bundle.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.derma

import android.os.Bundle

sealed class DermaCosmeticEvent {

    class VoiceInputEvent : DermaCosmeticEvent()

    class ShowPharmacyAvailability(val args: Bundle) : DermaCosmeticEvent()

    class ShowProductType(val args: Bundle) : DermaCosmeticEvent()

    class ShowRemovalConfirmationEvent(val args: Bundle) : DermaCosmeticEvent()
}
