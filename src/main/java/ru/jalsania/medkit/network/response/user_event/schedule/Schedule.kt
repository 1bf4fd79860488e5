/*
 * A Gson-mapped schedule entry. Only @Expose fields are read from or written to the JSON keys
 * named in @SerializedName. Unset fields keep the defaults shown here.
 */
package ru.jalsania.medkit.network.response.user_event.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.user_event.schedule.IScheduleDaysItem
import ru.jalsania.medkit.domain.user_event.schedule.IScheduleItem

class Schedule : IScheduleItem {
    @Expose
    @SerializedName("type")
    override var typeId = 0L
        private set

    @Expose
    @SerializedName("order")
    override val order = 1

    @Expose
    @SerializedName("dose")
    override val doseXhours = 1

    @Expose
    @SerializedName("interval")
    override val interval = 1

    /**
     * By default this holds seven ScheduleDay entries, and each of them starts with no times.
     */
    @Expose
    @SerializedName("days")
    private val _days = listOf(
        ScheduleDay(),
        ScheduleDay(),
        ScheduleDay(),
        ScheduleDay(),
        ScheduleDay(),
        ScheduleDay(),
        ScheduleDay()
    )

    /**
     * Each read builds a new mutable list, so a caller who changes it leaves _days untouched. The
     * ScheduleDay objects inside are still shared.
     */
    override val days: List<IScheduleDaysItem>
        get() {
            val list = mutableListOf<IScheduleDaysItem>()
            list.addAll(_days)
            return list
        }
}
