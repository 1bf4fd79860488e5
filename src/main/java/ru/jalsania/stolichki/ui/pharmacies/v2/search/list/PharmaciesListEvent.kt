/*
 * Declares the one-off events the pharmacy list screen posts, two of which carry a Bundle payload.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

import android.os.Bundle

interface PharmaciesListEvent {

    class ShowPharmacyDetails(val bundle: Bundle) : PharmaciesListEvent

    class UserNotAuthorizedErrorEvent(val bundle: Bundle) : PharmaciesListEvent

    object PharmaciesEmptyEvent : PharmaciesListEvent
}
