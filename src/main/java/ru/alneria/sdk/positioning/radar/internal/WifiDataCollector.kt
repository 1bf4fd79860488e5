package ru.alneria.sdk.positioning.radar.internal

/**
 * Zero, negatives and values above Int.MAX_VALUE become null, e.g. 0 or 3_000_000_000.
 */
private fun Long.toPositiveIntOrNull(): Int? =
    takeIf { it in 1..Int.MAX_VALUE.toLong() }?.toInt()
