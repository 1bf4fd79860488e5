package ru.alneria.sdk.directory

/**
 * A range of flats in a building.
 *
 * @property start Flat range start.
 * @property end Flat range end.
 */
data class ApartmentRange(
    val start: String,
    val end: String? = null,
) {
    /**
     * Empty companion object serves as a receiver for extension functions.
     */
    companion object
}
