/*
 * Wraps a numeric purpose code, which defaults to zero when omitted.
 */
package ru.alneria.sdk.directory

public data class PurposeCode(
    public val value: Long = 0
) {
    companion object
}
