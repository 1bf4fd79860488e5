package ru.alneria.sdk.map

/** The camera's tilt relative to the [Map] plane. */
data class Tilt(
    val value: Float = 0f
) {
    /**
     * Tilt() equals Tilt(0f) because value defaults to 0f.
     */
    internal companion object
}
