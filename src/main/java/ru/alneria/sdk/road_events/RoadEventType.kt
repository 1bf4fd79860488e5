/*
 * Six road event kinds, with OTHER for anything else.
 */
package ru.alneria.sdk.road_events

/**
 * Тип дорожного события.
 */
enum class RoadEventType {
    ACCIDENT,
    ROAD_WORKS,
    CAMERA,
    COMMENT,
    ROAD_RESTRICTION,
    OTHER;

    companion object
}
