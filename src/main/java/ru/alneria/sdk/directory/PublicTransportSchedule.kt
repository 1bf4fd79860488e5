/*
 * Holds exactly one of two schedules, interval or precise, with a byte index recording which
 * public constructor built it; the is/as properties test that index and match dispatches on it.
 */
package ru.alneria.sdk.directory

/**
 * Only the two typed constructors below reach this one, so index is always 0 (interval) or 1
 * (precise).
 */
public class PublicTransportSchedule private constructor(
    public val value: Any?,
    private val index: Byte
) {
    public constructor(intervalSchedule: PublicTransportIntervalSchedule) : this(intervalSchedule, 0)

    public constructor(preciseSchedule: PublicTransportPreciseSchedule) : this(preciseSchedule, 1)

    public val isIntervalSchedule: Boolean
        get() = (index.compareTo(0) == 0)
    public val asIntervalSchedule: PublicTransportIntervalSchedule?
        get() = if (index.compareTo(0) == 0) value as PublicTransportIntervalSchedule? else null
    public val isPreciseSchedule: Boolean
        get() = (index.compareTo(1) == 0)
    public val asPreciseSchedule: PublicTransportPreciseSchedule?
        get() = if (index.compareTo(1) == 0) value as PublicTransportPreciseSchedule? else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicTransportSchedule) return false
        // Both index and value must match, so schedules of different kinds never compare equal.
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // Index seeds the hash, so one value under index 0 versus 1 hashes 31 apart.
        var result = index.toInt()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PublicTransportSchedule($value)"
    }

    /**
     * Invokes exactly one callback, chosen by index, and returns its result.
     */
    public fun <T> match(
        intervalSchedule: (schedule: PublicTransportIntervalSchedule) -> T,
        preciseSchedule: (schedule: PublicTransportPreciseSchedule) -> T
    ): T = when (index.toInt()) {
        0 -> {
            intervalSchedule(value as PublicTransportIntervalSchedule)
        }
        1 -> {
            preciseSchedule(value as PublicTransportPreciseSchedule)
        }
        else -> throw RuntimeException("Invalid variant index")
    }

    companion object
}
