package ru.alneria.sdk.map

/**
 * Направление вращения карты; значения задаёт нативная часть.
 */
enum class MapRotationDirection {
    ;

    companion object
}
