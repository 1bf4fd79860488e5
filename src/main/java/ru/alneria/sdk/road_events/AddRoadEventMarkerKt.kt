/*
 * Maps each road event type to the drawable that AddRoadEventMarker shows. The when expression
 * must cover every type, so a new type needs a drawable branch here.
 */
@file:JvmName("AddRoadEventMarkerKt")

package ru.alneria.sdk.road_events

import androidx.annotation.DrawableRes

import ru.alneria.sdk.R

@DrawableRes
internal fun RoadEventType.toMarkerImage(): Int {
    return when (this) {
        RoadEventType.ACCIDENT -> R.drawable.dgis_ic_road_event_marker_accident
        RoadEventType.ROAD_WORKS -> R.drawable.dgis_ic_road_event_marker_works
        RoadEventType.CAMERA -> R.drawable.dgis_ic_road_event_marker_camera
        RoadEventType.COMMENT -> R.drawable.dgis_ic_road_event_marker_comment
        RoadEventType.ROAD_RESTRICTION -> R.drawable.dgis_ic_road_event_marker_restriction
        RoadEventType.OTHER -> R.drawable.dgis_ic_road_event_marker_other
    }
}
