/*
 * Value type pairing a parking total, kept as nullable text, with its special spaces.
 */
package ru.alneria.sdk.directory

public data class ParkingCapacity(
    public val total: kotlin.String?,
    public val specialSpaces: kotlin.collections.List<SpecialSpace>
) {
    public companion object
}
