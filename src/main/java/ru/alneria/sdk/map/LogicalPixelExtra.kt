/*
 * Shorthand that wraps numbers as LogicalPixel, so 12.lpx equals 12f.lpx.
 */
package ru.alneria.sdk.map

public val Float.lpx: LogicalPixel
    get() = LogicalPixel(this)

public val Int.lpx: LogicalPixel
    get() = LogicalPixel(this.toFloat())
