package ru.alneria.sdk.road_events

/**
 * Тип действия пользователя над дорожным событием.
 */
enum class RoadEventActionType {
    LIKE,
    DISLIKE,
    CONFIRMATION,
    DISPROOF;

    companion object
}
