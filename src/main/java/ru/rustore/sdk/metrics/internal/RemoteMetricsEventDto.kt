/*
 * Holds three strings, an optional fourth string and a MetricsEvent. Equality requires all five
 * fields to match, and the hash folds them in order with multiplier 31.
 */
package ru.rustore.sdk.metrics.internal

import ru.rustore.sdk.metrics.MetricsEvent

internal class RemoteMetricsEventDto(
    val a: String,
    val b: String,
    val c: String,
    val d: String?,
    val e: MetricsEvent
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteMetricsEventDto

        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false
        if (d != other.d) return false
        if (e != other.e) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        // A null d contributes 0, so two instances with null d still hash alike and compare equal
        // on that field.
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + e.hashCode()
        return result
    }
}
