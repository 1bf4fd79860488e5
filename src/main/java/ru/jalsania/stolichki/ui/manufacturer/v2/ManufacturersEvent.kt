/*
 * Closed set of one-shot events sent from the view model to the UI through sendEvent. Each event
 * carries a message, a list position, a search query or an optional Bundle of screen arguments.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.os.Bundle

sealed class ManufacturersEvent {

    class ErrorEventMessage(val message: String) : ManufacturersEvent()

    /**
     * Событие обновления элемента списка на заданной позиции.
     */
    class NotifyItemEvent(val position: Int) : ManufacturersEvent()

    class UserNotAuthorizedErrorEvent(
        val bundle: Bundle?
    ) : ManufacturersEvent()

    /**
     * updateProductCountJob sends this on HTTP 409, with PharmacyAvailabilityScreen params in the
     * bundle under "removal_confirmation_params".
     */
    class ShowPharmacyAvailability(
        val bundle: Bundle?
    ) : ManufacturersEvent()

    class ShowRemovalConfirmationEvent(
        val bundle: Bundle?
    ) : ManufacturersEvent()

    class ShowProductType(val bundle: Bundle?) : ManufacturersEvent()

    class SearchQueryEvent(val query: String?) : ManufacturersEvent()

    // Event for displaying sort products dialog
    class SortProductsDialogEvent(val bundle: Bundle?) : ManufacturersEvent()
}
