/*
 * Holds the description text of an error in a radar response.
 */
package ru.alneria.sdk.positioning.radar.internal

import kotlinx.serialization.Serializable

/**
 * Decoding fails when description is absent, since it has no default.
 */
@Serializable
internal data class RadarResponseErrorDetails(
    val description: String,
)
