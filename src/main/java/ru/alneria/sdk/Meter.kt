package ru.alneria.sdk

/**
 * Расстояние в метрах.
 */
public data class Meter(val value: Float = 0f) {
    /**
     * The empty companion gives a receiver for companion extensions such as Meter.Companion
     * functions.
     */
    public companion object
}
