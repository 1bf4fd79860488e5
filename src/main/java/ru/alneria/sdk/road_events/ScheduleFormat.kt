/*
 * Turns a road event Schedule into a short localized string for its card. getIntervalToShowInCard
 * picks one concrete interval: either the schedule's own bounds, or its weekly intervals rebuilt
 * as dates in the current week around now and clipped to those bounds. toUiString then chooses
 * "from", "until" or full-range wording, with EPOCH and INFINITY standing for a missing start or
 * finish.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.text.format.DateUtils
import ru.alneria.sdk.R
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.WeekTime
import ru.alneria.sdk.WeekTimeInterval
import ru.alneria.sdk.max
import ru.alneria.sdk.min
import java.util.Calendar
import java.util.GregorianCalendar

internal fun Schedule.toUiString(context: Context): String? {
    val interval = getIntervalToShowInCard(TimePoint.now()) ?: return null

    val (start, finish) = interval
    if (finish == TimePoint.INFINITY) {
        return context.getString(R.string.dgis_road_event_from, formatTimePoint(context, start))
    }

    if (start == TimePoint.EPOCH) {
        return context.getString(R.string.dgis_road_event_until, formatTimePoint(context, finish))
    }

    return DateUtils.formatDateRange(
        context,
        start.timeFromEpoch.inMilliseconds,
        finish.timeFromEpoch.inMilliseconds,
        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
    )
}

private fun formatTimePoint(context: Context, timePoint: TimePoint): String {
    return DateUtils.formatDateTime(
        context,
        timePoint.timeFromEpoch.inMilliseconds,
        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
    )
}

/**
 * Если текущее время не попадает ни в один из интервалов, то показывать ближайший будущий интервал.
 */
internal fun Schedule.getIntervalToShowInCard(
    now: TimePoint
): Pair<TimePoint, TimePoint>? {
    // With neither bound there is nothing to show, and weekly intervals alone are ignored.
    if (startTime == null && finishTime == null) {
        return null
    }

    val scheduleInterval = Pair(
        startTime ?: TimePoint.EPOCH,
        finishTime ?: TimePoint.INFINITY
    )

    if (weekTimeIntervals.isEmpty()) {
        return scheduleInterval
    }

    val weeklyInterval: List<Pair<TimePoint, TimePoint>> =
        weekTimeIntervals.toTimeIntervals(now)

    val allIntervals = weeklyInterval.mapNotNull { intersection(it, scheduleInterval) }

    // Example: with weekly Tuesday and Thursday 12:00–20:00 inside the bounds, now at Tuesday
    // 13:00 gives Tuesday; at Tuesday 21:00 none contains now, so Thursday, the earliest start at
    // or after now, wins; on Friday both lie in the past and the result is null.
    val mostSuitableInterval = allIntervals.firstOrNull { it.contains(now) }
        ?: allIntervals.filter { it.first >= now }.minByOrNull { it.first }

    return mostSuitableInterval
}

/**
 * Both ends count as inside, so a now equal to a finish still matches.
 */
private operator fun Pair<TimePoint, TimePoint>.contains(point: TimePoint): Boolean {
    return point >= this.first && point <= this.second
}

/**
 * Strict overlap: [10:00, 12:00] and [12:00, 14:00] share only 12:00 and give null, while [10:00,
 * 13:00] with [12:00, 14:00] gives [12:00, 13:00].
 */
private fun intersection(
    interval: Pair<TimePoint, TimePoint>,
    other: Pair<TimePoint, TimePoint>
): Pair<TimePoint, TimePoint>? {
    // we need only strict intersections
    if (interval.first < other.second && interval.second > other.first) {
        return Pair(max(interval.first, other.first), min(interval.second, other.second))
    }
    return null
}

/*
 * Восстанавливаем дату, соответствующую WeekTime. WeekTime - интервал без даты, который обычно
 * повторяется еженедельно, например по вторникам с 12:00 до 20:00.
 *
 * Интервал может переходить границу недели, поэтому такой интервал восстанавливается
 * дважды: со сдвигом начала на неделю назад и со сдвигом конца на неделю вперёд.
 *
 * now - текущее время, с точки зрения которого восстанавливается интервал.
 */
internal fun List<WeekTimeInterval>.toTimeIntervals(
    now: TimePoint
): MutableList<Pair<TimePoint, TimePoint>> {
    val result = java.util.ArrayList<Pair<TimePoint, TimePoint>>(size + 1)

    for (interval in this) {
        val finish = toTimePoint(interval.finishTime, now)
        val start = toTimePoint(interval.startTime, now)
        // Example: a start resolving to Saturday 22:00 and a finish to an earlier Sunday 06:00 of
        // the same week yields last Saturday 22:00 to this Sunday 06:00, plus this Saturday 22:00
        // to next Sunday 06:00.
        if (start > finish) {
            // интервал переходит границу недели
            result.add(Pair(addWeeks(start, -1), finish))
            result.add(Pair(start, addWeeks(finish, 1)))
        } else {
            result.add(Pair(start, finish))
        }
    }
    return result
}

/**
 * Calendar arithmetic keeps the wall-clock time across a daylight saving change, unlike adding
 * seven days of milliseconds.
 */
private fun addWeeks(timePoint: TimePoint, weeks: Int): TimePoint {
    val calendar = toCalendar(timePoint)
    calendar.add(Calendar.WEEK_OF_YEAR, weeks)
    return toTimePoint(calendar)
}

/*
 * Интервал WeekDay+DayTime восстанавливается с соответствии с 'Today'.
 */
private fun toTimePoint(dayTime: WeekTime, today: TimePoint): TimePoint {
    val datePart = dayTime.time

    val calendar = toCalendar(today)
    // Calendar.SUNDAY is 1 and SATURDAY is 7, so ordinal 0 maps to Sunday; setting the weekday
    // keeps the calendar week that contains today.
    calendar[Calendar.DAY_OF_WEEK] = dayTime.weekDay.ordinal + 1
    calendar[Calendar.HOUR_OF_DAY] = datePart.hours.toInt()
    calendar[Calendar.MINUTE] = datePart.minutes.toInt()
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return toTimePoint(calendar)
}

private fun toCalendar(timePoint: TimePoint): Calendar {
    // The no-argument GregorianCalendar uses the default time zone and locale, which fix the
    // wall-clock fields and where a week begins.
    val c: Calendar = GregorianCalendar()
    c.timeInMillis = timePoint.timeFromEpoch.inMilliseconds
    return c
}

private fun toTimePoint(calendar: Calendar): TimePoint =
    TimePoint.ofEpochMilliseconds(calendar.timeInMillis)
