package ru.alneria.sdk.map

/**
 * Направление масштабирования карты; значения задаёт нативная часть.
 */
enum class MapScalingDirection {
    ;

    companion object
}
