package ru.alneria.sdk.map

/**
 * @property value Значение прозрачности.
 */
public data class Opacity(
    public val value: Float = 0F,
) {
    /**
     * An empty companion lets callers declare extension functions on Opacity.Companion.
     */
    public companion object
}
