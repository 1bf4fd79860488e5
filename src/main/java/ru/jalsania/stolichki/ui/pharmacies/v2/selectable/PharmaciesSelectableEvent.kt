/*
 * Closed set of events for the selectable pharmacies screen, one carrying a Bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.os.Bundle

sealed interface PharmaciesSelectableEvent {
  class ShowCities(val args: Bundle): PharmaciesSelectableEvent
  object ShowFiltersDialog: PharmaciesSelectableEvent
}
