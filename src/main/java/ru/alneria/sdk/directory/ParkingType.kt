package ru.alneria.sdk.directory

/**
 * Тип парковки; значения задаёт нативная часть.
 */
enum class ParkingType {
    ;

    companion object
}
