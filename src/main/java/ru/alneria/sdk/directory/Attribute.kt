package ru.alneria.sdk.directory

/**
 * Search attribute.
 *
 * @property tag Attribute name.
 * @property value Attribute value.
 */
data class Attribute(
    val tag: String,
    val value: String,
) {
    /**
     * Empty companion object serves as a receiver for extension functions.
     */
    companion object
}
