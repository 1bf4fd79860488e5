package ru.alneria.sdk.road_events

/**
 * Ошибка добавления дорожного события; значения задаёт нативная часть.
 */
enum class AddEventError {
    ;

    companion object
}
