package ru.alneria.sdk.map

/**
 * Направление сдвига карты; значения задаёт нативная часть.
 */
enum class MapShiftDirection {
    ;

    companion object
}
