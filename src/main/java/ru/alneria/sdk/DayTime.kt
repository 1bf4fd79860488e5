/*
 * Time of day held as hour and minute bytes, which are stored as given. Equality compares both
 * fields, and the hash is 31*hours+minutes, so 9:30 hashes to 279+30 = 309.
 */
package ru.alneria.sdk

data class DayTime(
    val hours: Byte,
    val minutes: Byte
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayTime) return false

        if (hours != other.hours) return false
        if (minutes != other.minutes) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = hours.toInt()
        result = 31 * result + minutes
        return result
    }

    override fun toString(): String {
        return "DayTime(hours=$hours, minutes=$minutes)"
    }

    companion object
}
