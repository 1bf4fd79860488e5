package ru.alneria.sdk.road_events

/**
 * Полоса дороги, на которой произошло событие.
 */
enum class Lane {
    LEFT,
    CENTER,
    RIGHT;

    companion object
}
