/*
 * Time span stored as a signed millisecond count. Factories convert through TimeUnit, which
 * saturates at the Long bounds, while the operators use plain Long arithmetic. The unit getters
 * truncate toward zero, and toString renders hours, minutes and seconds, adding milliseconds only
 * when they are nonzero.
 */
package ru.alneria.sdk

import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * value is internal so that min and max in this module can compare raw milliseconds.
 */
data class Duration(internal val value: Long) : Comparable<Duration> {
    companion object {
        @JvmField
        val ZERO = Duration(0)

        @JvmStatic
        fun ofDays(value: Long): Duration = Duration(TimeUnit.DAYS.toMillis(value))
        @JvmStatic
        fun ofHours(value: Long): Duration = Duration(TimeUnit.HOURS.toMillis(value))
        @JvmStatic
        fun ofMinutes(value: Long): Duration = Duration(TimeUnit.MINUTES.toMillis(value))
        @JvmStatic
        fun ofSeconds(value: Long): Duration = Duration(TimeUnit.SECONDS.toMillis(value))
        @JvmStatic
        fun ofMilliseconds(value: Long): Duration = Duration(value)
    }

    val inMilliseconds: Long
        get() = value

    /**
     * Truncates toward zero: 1999 ms gives 1 and -1999 ms gives -1, and the larger units behave
     * the same way.
     */
    val inSeconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(value)

    val inMinutes: Long
        get() = TimeUnit.MILLISECONDS.toMinutes(value)

    val inHours: Long
        get() = TimeUnit.MILLISECONDS.toHours(value)

    val inDays: Long
        get() = TimeUnit.MILLISECONDS.toDays(value)

    operator fun unaryMinus(): Duration {
        return Duration(-value)
    }

    operator fun plus(other: Duration): Duration {
        return Duration(value + other.value)
    }

    operator fun minus(other: Duration): Duration {
        return Duration(value - other.value)
    }

    operator fun times(other: Int): Duration {
        return Duration(value * other)
    }

    /**
     * Integer division truncates, so 7 ms / 2 is 3 ms. A zero divisor throws ArithmeticException.
     */
    operator fun div(other: Int): Duration {
        return Duration(value / other)
    }

    /**
     * roundToLong rounds halves upward, so 5 ms * 0.5 is 3 ms. An infinite result clamps to the
     * Long bounds, and NaN throws.
     */
    operator fun times(other: Double): Duration {
        return Duration((value * other).roundToLong())
    }

    operator fun div(other: Double): Duration {
        return Duration((value / other).roundToLong())
    }

    override fun compareTo(other: Duration): Int {
        return when {
            value < other.value -> -1
            value == other.value -> 0
            else -> 1
        }
    }

    /**
     * The sign is applied after formatting the absolute value, e.g. -3723004 ms splits into 1 h, 2
     * min, 3 s and 4 ms, giving "-01:02:03.004". Hours are not wrapped at 24 and may need more
     * than two digits.
     */
    override fun toString(): String {
        var acc = kotlin.math.abs(value)
        val hours = TimeUnit.MILLISECONDS.toHours(acc)
        acc -= TimeUnit.HOURS.toMillis(hours)
        val minute = TimeUnit.MILLISECONDS.toMinutes(acc)
        acc -= TimeUnit.MINUTES.toMillis(minute)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(acc)
        acc -= TimeUnit.SECONDS.toMillis(seconds)

        return StringBuilder().apply {
            append(String.format("%02d:%02d:%02d", hours, minute, seconds))
            if (acc != 0L) {
                append(String.format(".%03d", acc))
            }
            if (value < 0) {
                insert(0, "-")
            }
        }.toString()
    }
}
