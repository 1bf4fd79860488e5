/*
 * Kotlin shorthand for building Durations, e.g. 5.minutes is Duration(300000). It also lets a
 * number stand on the left of a multiplication and picks the shorter or longer of two spans.
 */
@file:JvmName("DurationKt")

package ru.alneria.sdk

/**
 * The Int forms are inline and widen to Long before converting, so 2.seconds yields 2000 ms.
 */
inline val Int.milliseconds: Duration
    get() = Duration.ofMilliseconds(this.toLong() )
val Long.milliseconds: Duration
    get() = Duration.ofMilliseconds(this )

inline val Int.seconds: Duration
    get() = Duration.ofSeconds(this.toLong())
val Long.seconds: Duration
    get() = Duration.ofSeconds(this)

inline val Int.minutes: Duration
    get() = Duration.ofMinutes(this.toLong())
val Long.minutes: Duration
    get() = Duration.ofMinutes(this)

inline val Int.hours: Duration
    get() = Duration.ofHours(this.toLong() )
val Long.hours: Duration
    get() = Duration.ofHours(this)

inline val Int.days: Duration
    get() = Duration.ofDays(this.toLong())
val Long.days: Duration
    get() = Duration.ofDays(this)

operator fun Int.times(duration: Duration): Duration {
    return duration * this
}

operator fun Double.times(duration: Duration): Duration {
    return duration * this
}

/**
 * On equal values both min and max return b.
 */
fun min(a: Duration, b: Duration): Duration {
    return if (a.value < b.value) a else b
}
fun max(a: Duration, b: Duration): Duration {
    return if (a.value > b.value) a else b
}
