/*
 * Maps each RoadEventType to a drawable resource id for its icon and to a label read from the
 * given Context's string resources.
 */
package ru.alneria.sdk.road_events

import android.content.Context

import ru.alneria.sdk.R

/**
 * Neither when has an else branch, so each must list every RoadEventType case to compile. A new
 * case needs an entry here and in toUiString.
 */
internal fun RoadEventType.toIcon(): Int =
    when (this) {
        RoadEventType.ACCIDENT -> R.drawable.dgis_ic_road_event_type_accident
        RoadEventType.ROAD_WORKS -> R.drawable.dgis_ic_road_event_type_works
        RoadEventType.CAMERA -> R.drawable.dgis_ic_road_event_type_camera
        RoadEventType.COMMENT -> R.drawable.dgis_ic_road_event_type_comment
        RoadEventType.ROAD_RESTRICTION -> R.drawable.dgis_ic_road_event_type_restriction
        RoadEventType.OTHER -> R.drawable.dgis_ic_road_event_type_other
    }

internal fun RoadEventType.toUiString(context: Context): String =
    when (this) {
        RoadEventType.ACCIDENT -> context.getString(R.string.dgis_road_event_type_accident)
        RoadEventType.ROAD_WORKS -> context.getString(R.string.dgis_road_event_type_works)
        RoadEventType.CAMERA -> context.getString(R.string.dgis_road_event_type_camera)
        RoadEventType.COMMENT -> context.getString(R.string.dgis_road_event_type_comment)
        RoadEventType.ROAD_RESTRICTION -> context.getString(R.string.dgis_road_event_type_restriction)
        RoadEventType.OTHER -> context.getString(R.string.dgis_road_event_type_other)
    }
