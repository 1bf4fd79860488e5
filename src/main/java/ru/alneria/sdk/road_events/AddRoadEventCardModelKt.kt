/*
 * Turns a new road event into the manager call that matches its type and returns that call's
 * future result. The when is an expression, so it must cover every RoadEventType.
 */
@file:JvmName("AddRoadEventCardModelKt")

package ru.alneria.sdk.road_events

import java.util.EnumSet

import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint

internal fun sendEvent(
    manager: RoadEventManager,
    type: RoadEventType,
    point: GeoPoint,
    lanes: EnumSet<Lane>,
    text: String,
): Future<AddEventResult> {
    return when (type) {
        RoadEventType.ACCIDENT -> manager.createAccident(point, lanes, text)
        RoadEventType.ROAD_WORKS -> manager.createRoadWorks(point, lanes, text)
        // Camera, comment and road-restriction events are created without lanes, so the lanes
        // argument is dropped for these three types.
        RoadEventType.CAMERA -> manager.createCamera(point, text)
        RoadEventType.COMMENT -> manager.createComment(point, text)
        RoadEventType.ROAD_RESTRICTION -> manager.createRoadRestriction(point, text)
        RoadEventType.OTHER -> manager.createOther(point, lanes, text)
    }
}
