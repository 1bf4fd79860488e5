package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.Bearing

/**
 * By default the camera animates over 1000 ms, moves after a shift above 0.1 m and turns after a
 * bearing change above 1.0.
 */
data class MyLocationControllerSettings(
    /**
     * Bearing source, see [BearingSource].
     */
    val bearingSource: BearingSource? = BearingSource.AUTO,
    /**
     * Camera transition animation default duration.
     */
    val animationDuration: Duration = Duration.ofMilliseconds(1000L),
    /**
     * Moves camera in background while distance is above this threshold.
     */
    val coordinatesThreshold: Meter = Meter(0.1f),
    /**
     * Rotates camera in background while distance is above this threshold.
     */
    val bearingThreshold: Bearing = Bearing(1.0)
) {
    /**
     * The empty companion object permits extension functions.
     */
    companion object
}
