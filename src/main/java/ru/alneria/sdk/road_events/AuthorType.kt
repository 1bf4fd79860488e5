package ru.alneria.sdk.road_events

/**
 * Тип автора дорожного события; значения задаёт нативная часть.
 */
enum class AuthorType {
    ;

    companion object
}
