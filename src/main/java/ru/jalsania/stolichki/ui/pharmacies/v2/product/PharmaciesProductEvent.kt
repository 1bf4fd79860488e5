/*
 * The one-off screen events: open filters, show cities with a Bundle, close the hint.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Bundle

sealed interface PharmaciesProductEvent {
    object ShowFiltersDialog: PharmaciesProductEvent
    class ShowCities(val args: Bundle): PharmaciesProductEvent
    /**
     * This is a class, not an object, so each instance is distinct.
     */
    class ClosePharmacyHint: PharmaciesProductEvent
}
