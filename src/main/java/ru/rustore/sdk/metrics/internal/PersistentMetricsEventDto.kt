/*
 * Equality and hashing cover both the uuid and the payload bytes.
 */
package ru.rustore.sdk.metrics.internal

// The representation of PersistentMetricsEvent with bytearray payload for SQLiteDb
internal class PersistentMetricsEventDto(
    val a: String,
    val b: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PersistentMetricsEventDto

        if (a != other.a) return false
        // contentEquals compares the bytes themselves; == on arrays would compare references, so
        // equal payloads would never match.
        if (!b.contentEquals(other.b)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.contentHashCode()
        return result
    }
}
