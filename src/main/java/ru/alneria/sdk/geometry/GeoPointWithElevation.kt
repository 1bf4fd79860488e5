package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

/**
 * Положение на сфере Земли с высотой над уровнем моря.
 */
data class GeoPointWithElevation internal constructor(
    /**
     * Широта.
     */
    val latitude: Latitude,
    /**
     * Долгота.
     */
    val longitude: Longitude,
    /**
     * Высота.
     */
    val elevation: Elevation = Elevation(),
) {
    /**
     * Компаньон.
     */
    internal companion object
}
