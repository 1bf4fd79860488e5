/*
 * Road camera details: the set of its purposes and a speed limit that may be null.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

public data class RoadCameraInfo(
    val purposes: EnumSet<CameraPurpose>,
    val speedLimit: Short?
) {
    companion object
}
