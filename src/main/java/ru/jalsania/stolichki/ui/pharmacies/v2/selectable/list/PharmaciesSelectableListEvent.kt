/*
 * One-shot events the list view model sends to its fragment; only the not-authorized event carries
 * arguments.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list

import android.os.Bundle

internal sealed interface PharmaciesSelectableListEvent {
    class ShowPharmacyDetails() : PharmaciesSelectableListEvent
    class UserNotAuthorizedErrorEvent(val bundle: Bundle) : PharmaciesSelectableListEvent
}
