package ru.alneria.sdk.directory

/**
 * Borders for range search.
 *
 * @property snapping Snapping.
 * @property isLg Lg flag.
 * @property value Value.
 * @property min Min value.
 * @property max Max value.
 * @property currentMin Current min value.
 * @property currentMax Current max value.
 */
data class Borders(
    val snapping: Double?,
    val isLg: Boolean,
    val value: String,
    val min: Double,
    val max: Double,
    val currentMin: Double? = null,
    val currentMax: Double? = null,
) {
    /**
     * Empty companion object, so extension functions can be declared on the Borders type.
     */
    companion object
}
