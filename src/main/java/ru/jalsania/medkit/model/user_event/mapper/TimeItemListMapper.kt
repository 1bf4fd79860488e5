/*
 * Converts dose times between a flat list tagged with a weekday index and a fixed seven-slot
 * per-day structure. transformToDays groups outgoing request data by day, and transformToTimeList
 * flattens incoming schedule days back into the tagged list.
 */
package ru.jalsania.medkit.model.user_event.mapper

import ru.jalsania.medkit.domain.user_event.schedule.IScheduleDaysItem
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO
import ru.jalsania.medkit.network.request.user_event.ScheduleDayBody
import ru.jalsania.medkit.network.response.user_event.schedule.TimeDose

object TimeItemListMapper {

    /**
     * Seven empty day bodies are built up front so each time can be dropped straight into its slot
     * by index. A dayOfWeek outside 0..6 makes the indexed access throw. Days with no times stay
     * empty.
     */
    fun transformToDays(timeList: List<TimeDoseVO>): List<ScheduleDayBody> =
        arrayListOf(
            ScheduleDayBody(),
            ScheduleDayBody(),
            ScheduleDayBody(),
            ScheduleDayBody(),
            ScheduleDayBody(),
            ScheduleDayBody(),
            ScheduleDayBody()
        ).apply {
            for (time in timeList) {
                // Example: a time with dayOfWeek 2 is appended to the third body, after any
                // earlier times for that day.
                this[time.dayOfWeek].times.add(
                    TimeDose(time = time.time, dose = time.dose)
                )
            }
        }

    /**
     * Needs at least seven days, or the indexed access throws; entries past index 6 are ignored.
     * Output is ordered by day, then by each day's original time order.
     */
    fun transformToTimeList(days: List<IScheduleDaysItem>): MutableList<TimeDoseVO> =
        days[0].times.map { TimeDoseVO(dayOfWeek = 0, time = it.time, dose = it.dose) }.toMutableList().apply {
            addAll(days[1].times.map { TimeDoseVO(dayOfWeek = 1, time = it.time, dose = it.dose) })
            addAll(days[2].times.map { TimeDoseVO(dayOfWeek = 2, time = it.time, dose = it.dose) })
            addAll(days[3].times.map { TimeDoseVO(dayOfWeek = 3, time = it.time, dose = it.dose) })
            addAll(days[4].times.map { TimeDoseVO(dayOfWeek = 4, time = it.time, dose = it.dose) })
            addAll(days[5].times.map { TimeDoseVO(dayOfWeek = 5, time = it.time, dose = it.dose) })
            addAll(days[6].times.map { TimeDoseVO(dayOfWeek = 6, time = it.time, dose = it.dose) })
        }
}
