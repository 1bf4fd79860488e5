package ru.alneria.sdk.directory

/**
 * Possible values.
 * @property values List of values.
 * @property currentMinIndex Index of the current minimum value.
 * @property currentMaxIndex Index of the current maximum value.
 */
public data class OrderedValues(
    val values: List<OrderedValue>,
    val currentMinIndex: Long? = null,
    val currentMaxIndex: Long? = null,
) {
    /**
     * Indices are Long and nullable; convert to Int before indexing values.
     */
    public companion object
}
