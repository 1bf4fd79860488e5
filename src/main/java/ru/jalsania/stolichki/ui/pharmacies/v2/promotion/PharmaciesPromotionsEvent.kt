/*
 * Events the fragment observes to open the filter or city screen, passing args along.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.os.Bundle

sealed interface PharmaciesPromotionsEvent {

    class ShowFiltersDialog(val args: Bundle) : PharmaciesPromotionsEvent
    class ShowCities(val args: Bundle) : PharmaciesPromotionsEvent
}
