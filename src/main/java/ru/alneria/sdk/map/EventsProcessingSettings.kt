/*
 * Holds the rotation and scaling center settings used for event processing.
 */
package ru.alneria.sdk.map

public data class EventsProcessingSettings(
    val rotationCenter: RotationCenter,
    val scalingCenter: ScalingCenter,
) {
    public companion object {
    }
}
