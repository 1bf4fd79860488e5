package ru.alneria.sdk.directory

/**
 * Назначение парковки; значения задаёт нативная часть.
 */
enum class ParkingPurpose {
    ;

    companion object
}
