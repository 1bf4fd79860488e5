package ru.alneria.sdk.map

/**
 * Центр вращения жестом; значения задаёт нативная часть.
 */
enum class RotationCenter {
    ;

    companion object
}
