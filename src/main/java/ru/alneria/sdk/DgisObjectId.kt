/*
 * Identifies an object together with one of its entrances, with both ids defaulting to 0 and
 * equality comparing both.
 */
package ru.alneria.sdk

data class DgisObjectId(
    val objectId: Long = 0,
    val entranceId: Long = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DgisObjectId) return false

        if (objectId != other.objectId) return false
        if (entranceId != other.entranceId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each Long into an Int by xoring its high and low halves. objectId 1 and entranceId
        // 2 give 31*1+2 = 33.
        var result: Int = (objectId xor (objectId ushr 32)).toInt()
        result = 31 * result + (entranceId xor (entranceId ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "DgisObjectId(objectId=$objectId, entranceId=$entranceId)"
    }

    companion object
}
