/*
 * A day of the week paired with a time of day.
 */
package ru.alneria.sdk

data class WeekTime(val weekDay: WeekDay, val time: DayTime) {
    companion object
}
