/*
 * Pairs a number with an optional accuracy, as used for altitude and ground speed in Location.
 */
package ru.alneria.sdk.positioning

data class LocationFuzzyDouble(
    val value: Double,
    val accuracy: Double?,
) {
    companion object
}
