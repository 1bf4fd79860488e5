package ru.alneria.sdk.map

/**
 * Definition of x and y offsets.
 */
public data class Anchor(
    /**
     * The X offset.
     */
    val x: Float = 0.5f,
    /**
     * The Y offset.
     */
    val y: Float = 0.5f
) {
    /**
     * An empty companion object lets extension members be declared on Anchor itself.
     */
    public companion object
}
