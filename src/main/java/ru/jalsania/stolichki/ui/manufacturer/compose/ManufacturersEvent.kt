/*
 * Sealed set of one-off events for the manufacturer screen, so a when over it can be exhaustive
 * without an else branch. Events that carry a Bundle accept null arguments, and events without
 * data are single shared objects.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import android.os.Bundle

/**
 * Класс [ManufacturersEvent] описывает события экрана производителя.
 */
sealed class ManufacturersEvent {

    class UserNotAuthorizedErrorEvent(val args: Bundle?) : ManufacturersEvent()

    class ShowRemovalConfirmationEvent(val args: Bundle?) : ManufacturersEvent()

    class ShowPharmacyAvailability(val args: Bundle?) : ManufacturersEvent()

    object VoiceSearch : ManufacturersEvent()

    object OpenMarket : ManufacturersEvent()

    class OpenDeepLink(val deepLink: String) : ManufacturersEvent()

    class ShowProductType(val args: Bundle?) : ManufacturersEvent()

    class SortProductsDialogEvent(val args: Bundle?) : ManufacturersEvent()
}
