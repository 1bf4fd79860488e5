/*
 * These are the events the list fragment gets from its view model. Each one carries the arguments
 * Bundle for the screen it opens.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list

import android.os.Bundle

sealed interface PharmaciesPromotionListEvent {

    class ShowPharmacyDetails(val bundle: Bundle) : PharmaciesPromotionListEvent
    class UserNotAuthorizedErrorEvent(val bundle: Bundle) : PharmaciesPromotionListEvent

}
