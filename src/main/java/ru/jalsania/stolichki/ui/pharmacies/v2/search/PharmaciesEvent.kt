/*
 * Search screen events: open the city list with extras, or show the filters dialog.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.os.Bundle

sealed interface PharmaciesEvent {

    class ShowCities(val extras: Bundle) : PharmaciesEvent

    object ShowFiltersDialog : PharmaciesEvent

}
