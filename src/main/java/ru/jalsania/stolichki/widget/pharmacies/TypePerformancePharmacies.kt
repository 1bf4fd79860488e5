/*
 * The two display modes, list and map, passed to SwitchPerformPharmButton.setPerformance.
 */
package ru.jalsania.stolichki.widget.pharmacies

abstract class TypePerformancePharmacies internal constructor() {

  object ListPerformance : TypePerformancePharmacies()

  object MapPerformance : TypePerformancePharmacies()
}
