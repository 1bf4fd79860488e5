/*
 * Wraps a numeric rubric id, which defaults to zero when omitted.
 */
package ru.alneria.sdk.directory

public data class RubricId(
    public val value: Long = 0
) {
    companion object
}
