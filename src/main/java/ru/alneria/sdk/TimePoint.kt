/*
 * Wraps a Duration counted from the Unix epoch. Ordering and difference go through that Duration,
 * and the top-level min and max choose between two points.
 */
package ru.alneria.sdk

/**
 * Момент времени, отсчитываемый от начала эпохи Unix.
 */
data class TimePoint(val timeFromEpoch: Duration) : Comparable<TimePoint> {
    operator fun minus(other: TimePoint): Duration = timeFromEpoch - other.timeFromEpoch

    override fun compareTo(other: TimePoint): Int = timeFromEpoch.compareTo(other.timeFromEpoch)

    companion object {
        @JvmField
        val EPOCH = TimePoint(Duration.ZERO)

        @JvmField
        val INFINITY = TimePoint(Duration.ofMilliseconds(Long.MAX_VALUE))

        // Reads the wall clock, so two calls can go backwards if the system time is changed
        // between them.
        @JvmStatic
        fun now(): TimePoint = ofEpochMilliseconds(System.currentTimeMillis())

        @JvmStatic
        fun ofEpochMilliseconds(value: Long): TimePoint = TimePoint(Duration.ofMilliseconds(value))
    }
}

/**
 * When the two points are equal this returns b, and max below does the same.
 */
fun min(a: TimePoint, b: TimePoint): TimePoint {
    return if (a < b) a else b
}

fun max(a: TimePoint, b: TimePoint): TimePoint {
    return if (a > b) a else b
}
