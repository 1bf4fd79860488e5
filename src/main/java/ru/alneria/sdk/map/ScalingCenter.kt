package ru.alneria.sdk.map

/**
 * Центр масштабирования жестом; значения задаёт нативная часть.
 */
enum class ScalingCenter {
    ;

    companion object
}
