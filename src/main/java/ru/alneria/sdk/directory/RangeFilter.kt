/*
 * Carries a tag name, its display label and numeric minimum and maximum bounds.
 */
package ru.alneria.sdk.directory

public data class RangeFilter(
    val tagName: String,
    val displayName: String,
    val minValue: Double,
    val maxValue: Double
) {
    companion object
}
