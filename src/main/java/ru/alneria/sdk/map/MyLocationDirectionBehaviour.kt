package ru.alneria.sdk.map

/**
 * Each entry's value is set explicitly, so it does not depend on declaration order.
 */
public enum class MyLocationDirectionBehaviour(public val value: Int, ) {
    /**
     * No arrow.
     */
    NONE(0),

    /**
     * The arrow follows the satellite heading.
     */
    FOLLOW_SATELLITE_HEADING(1),

    /**
     * The arrow follows the magnetic heading.
     */
    FOLLOW_MAGNETIC_HEADING(2),
    ;

    public companion object {
    }
}
