/*
 * A Gson-mapped day of a schedule that holds the dose times from the "times" key, which is empty
 * by default.
 */
package ru.jalsania.medkit.network.response.user_event.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.user_event.schedule.IScheduleDaysItem
import ru.jalsania.medkit.domain.user_event.schedule.ITimeDoseItem

class ScheduleDay : IScheduleDaysItem {
    @Expose
    @SerializedName("times")
    private val _times = listOf<TimeDose>()

    /**
     * Each read copies the TimeDose items into a new list typed as ITimeDoseItem.
     */
    override val times: List<ITimeDoseItem>
        get() {
            val list = mutableListOf<ITimeDoseItem>()
            list.addAll(_times)
            return list
        }
}
