/*
 * Pairs a string a, which N uses as the event's uuid, with a MetricsEvent. Two instances are equal
 * only when both fields are equal, and the hash combines both.
 */
package ru.rustore.sdk.metrics.internal

import ru.rustore.sdk.metrics.MetricsEvent

internal class PersistentMetricsEvent(
    val a: String,
    val b: MetricsEvent
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PersistentMetricsEvent

        if (a != other.a) return false
        if (b != other.b) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
