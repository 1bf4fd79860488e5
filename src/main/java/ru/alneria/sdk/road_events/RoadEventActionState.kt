package ru.alneria.sdk.road_events

/**
 * Состояние действия пользователя над дорожным событием.
 */
enum class RoadEventActionState {
    SET;

    companion object
}
