/*
 * Holds a distance in meters as a Float, defaulting to zero.
 */
package ru.alneria.sdk.map

public data class Meter(
    /** Meters. **/ public val value: Float = 0f
) {

}
