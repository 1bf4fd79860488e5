package ru.alneria.sdk.road_events

import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.WeekTimeInterval

/**
 * Расписание.
 */
data class Schedule(
    /**
     * Время начала расписания.
     */
    val startTime: TimePoint?,
    /**
     * Время окончания расписания.
     */
    val finishTime: TimePoint?,
    /**
     * Недельные интервалы.
     */
    val weekTimeIntervals: List<WeekTimeInterval>,
) {
    /**
     * The empty companion lets extension functions be declared on Schedule.Companion.
     */
    companion object
}
