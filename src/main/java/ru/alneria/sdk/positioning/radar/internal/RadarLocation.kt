/*
 * Serializable position with latitude, longitude and accuracy for kotlinx JSON.
 */
package ru.alneria.sdk.positioning.radar.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class RadarLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
)
