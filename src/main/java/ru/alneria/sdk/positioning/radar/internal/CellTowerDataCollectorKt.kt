/*
 * Bounds-checked substring: any out-of-range start or end yields an empty string instead of an
 * exception.
 */
package ru.alneria.sdk.positioning.radar.internal

internal fun String.safeSubstring(start: Int, end: Int = this.length): String {
    if (start < 0 || start >= this.length || start > end || end > this.length) return ""

    return this.substring(start, end)
}
