package ru.alneria.sdk.road_events

/**
 * Назначение дорожной камеры; значения задаёт нативная часть.
 */
enum class CameraPurpose {
    ;

    companion object
}
