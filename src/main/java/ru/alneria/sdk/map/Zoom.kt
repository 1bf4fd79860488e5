/*
 * Immutable wrapper around one float zoom value, defaulting to zero.
 */
package ru.alneria.sdk.map

/**
 * Zoom value.
 */
data class Zoom(val value: Float = .0f) {
    companion object
}
