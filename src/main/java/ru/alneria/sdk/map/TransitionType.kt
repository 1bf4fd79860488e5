/*
 * Lists transition kinds, each carrying an integer value: 0 for smooth, 1 for instant.
 */
package ru.alneria.sdk.map

public enum class TransitionType(public val value: Int, ) {
    /**
     * Smooth transition.
     */
    SMOOTH(0),

    /**
     * Immediate transition.
     */
    INSTANT(1),
    ;

    public companion object {
    }
}
