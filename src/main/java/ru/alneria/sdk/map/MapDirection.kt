/*
 * Holds a map direction as a Double, which defaults to zero.
 */
package ru.alneria.sdk.map

data class MapDirection(val value: Double = 0.0) {
    companion object
}
