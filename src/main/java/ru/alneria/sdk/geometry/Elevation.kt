package ru.alneria.sdk.geometry

/**
 * Высота.
 */
data class Elevation(
    /**
     * Высота в метрах.
     */
    val value: Float = 0f,
) {
    /**
     * Компаньон.
     */
    internal companion object
}
