/*
 * Wraps an integer map identifier, with zero as the default value.
 */
package ru.alneria.sdk.map

/**
 * ID карты
 */
public data class MapId(
    public val value: Int = 0
) {
    public companion object
}
