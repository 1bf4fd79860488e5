/*
 * Holds one position fix: coordinates, optional altitude, course and ground speed, a source label
 * and a timestamp.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Duration

data class Location(
    val coordinates: LocationCoordinates,
    val altitude: LocationFuzzyDouble?,
    val course: LocationCourse?,
    val groundSpeed: LocationFuzzyDouble?,
    val source: String,
    val timestamp: Duration
) {
    companion object
}
