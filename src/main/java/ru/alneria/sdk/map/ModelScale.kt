package ru.alneria.sdk.map

/**
 * Defines model size scaling.
 *
 * @param value model scaling factor.
 */
data class ModelScale(val value: Float = 0.0F) {
    /**
     * The empty companion object lets callers add extension functions on ModelScale.Companion.
     */
    companion object
}
