package ru.alneria.sdk.directory

/**
 * Possible value.
 * @property value Value.
 * @property text Display text.
 */
public data class OrderedValue(
    val value: String,
    val text: String?,
) {
    /**
     * Equality covers both value and text, including a null text.
     */
    public companion object
}
