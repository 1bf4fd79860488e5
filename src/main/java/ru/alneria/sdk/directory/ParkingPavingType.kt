package ru.alneria.sdk.directory

/**
 * Покрытие парковки; значения задаёт нативная часть.
 */
enum class ParkingPavingType {
    ;

    companion object
}
