/*
 * Collects the location view model's event flow for this screen. Only ZoomToUserLocation has a
 * branch of its own, and every other event is ignored.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent

class LocationEventCollector(
    private val fragment: PharmaciesCartMapV2Fragment
) : FlowCollector<LocationEvent> {

    override suspend fun emit(value: LocationEvent) {
        when (value) {
            is LocationEvent.ZoomToUserLocation -> throw NullPointerException()
            else -> Unit
        }
    }
}
