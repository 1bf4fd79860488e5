/*
 * A matched span within text, given as an offset and length.
 */
package ru.alneria.sdk.directory

public data class MarkedUpTextSpan(
    val offset: Long,
    val length: Long,
) {
    public companion object
}
