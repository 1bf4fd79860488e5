/*
 * Holds one satellite position fix as a serializable value: latitude and longitude are required,
 * while altitude, course, speed and their accuracies default to null.
 */
package ru.alneria.sdk.positioning.radar.internal

import kotlinx.serialization.Serializable

@Serializable
data class GnssLocation(
    val latitude: Double,
    val longitude: Double,
    val altitudeM: Float? = null,
    val course: Double? = null,
    val groundSpeedAccuracyMS: Double? = null,
    val altitudeAccuracyM: Float? = null,
    val horizontalAccuracyM: Float? = null,
    val courseAccuracy: Double? = null,
    val groundSpeedMS: Double? = null,
)
