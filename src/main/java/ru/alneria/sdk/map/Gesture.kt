package ru.alneria.sdk.map

/**
 * Жесты управления картой.
 */
enum class Gesture {
    SHIFT,
    SCALING,
    ROTATION,
    TILT;

    companion object
}
