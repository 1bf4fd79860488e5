package ru.alneria.sdk.map

/**
 * Категория дорожных событий на карте; значения задаёт нативная часть.
 */
enum class RoadEventDisplayCategory {
    ;

    companion object
}
