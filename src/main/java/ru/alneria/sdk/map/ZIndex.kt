package ru.alneria.sdk.map

/**
 * Ordering of elements.
 *
 * Default value: 0.
 */
data class ZIndex(
    val value: Int = 0
) {
    /**
     * Empty companion object, kept so extensions can be attached.
     */
    companion object
}
