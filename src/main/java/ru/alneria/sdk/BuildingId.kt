/*
 * Wraps a Long identifier in a data class compared by value, defaulting to zero.
 */
package ru.alneria.sdk

public data class BuildingId(
    public val value: Long = 0,
) {
    public companion object
}
