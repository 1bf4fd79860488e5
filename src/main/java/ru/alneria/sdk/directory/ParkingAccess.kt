package ru.alneria.sdk.directory

/**
 * Доступ к парковке; значения задаёт нативная часть.
 */
enum class ParkingAccess {
    ;

    companion object
}
