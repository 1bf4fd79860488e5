/*
 * Defines the closed set of one-off events for the selectable pharmacy map screen, so a when over
 * them can be exhaustive. Only ShowPharmacyDetails carries data: the tapped map item and a Bundle
 * of arguments.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import android.os.Bundle
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem

sealed interface PharmaciesSelectableMapEvent {
    class ShowPharmacyDetails(val mapItem: PharmacyMapItem<PharmacyVO>, val args: Bundle) : PharmaciesSelectableMapEvent
    object HidePharmacyHint : PharmaciesSelectableMapEvent
    object NavigateToSettings : PharmaciesSelectableMapEvent
    object OpenAuthEvent : PharmaciesSelectableMapEvent
    object RequestPermissionAfterExplanation : PharmaciesSelectableMapEvent
    /**
     * A plain class, not an object, so every instance is distinct and two instances never compare
     * equal.
     */
    class UserNotAuthorizedErrorEvent : PharmaciesSelectableMapEvent
}
