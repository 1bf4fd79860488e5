/*
 * Holds a style zoom level as a float, defaulting to zero.
 */
package ru.alneria.sdk.map

/**
 * Style Zoom.
 */
data class StyleZoom(
    val value: Float = 0f
) {
    internal companion object
}
