/*
 * Holds a length in logical pixels, zero by default, compared by value.
 */
package ru.alneria.sdk.map

@Suppress("UseDataClass", "MatchingDeclarationName")
@ExcludedFromCodeCoverage
public data class LogicalPixel (val value: Float = 0.toFloat()) {
    public companion object
}
