/*
 * Pairs a geographic point with its accuracy, which is always present here.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.coordinates.GeoPoint

data class LocationCoordinates(
    val value: GeoPoint,
    val accuracy: Double,
) {
    companion object
}
