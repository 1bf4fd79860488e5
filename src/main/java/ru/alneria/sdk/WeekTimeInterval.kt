/*
 * A span of week time from a start moment to a finish moment.
 */
package ru.alneria.sdk

data class WeekTimeInterval(val startTime: WeekTime, val finishTime: WeekTime) {
    companion object
}
