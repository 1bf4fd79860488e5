/*
 * Carries the details of a user event as a parcelable value with annotated fields and a list of
 * schedules. Its methods edit only the time-and-dose list of the first schedule, so that list must
 * not be empty; the default holds one ScheduleVO. Adding picks its path by that schedule's typeId,
 * and for type 4 callers set tempWeekDays first.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.ItemWithNoticeVO
import ru.jalsania.medkit.model.annotations.VOContainer
import ru.jalsania.medkit.model.annotations.VOField
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleVO

@Parcelize
data class UserEventDetailsVO(
        var id: Long = 0L,
        @VOField(name = "VOFields.UserEventDetailsVO.Type") val type: Int = 1,
        @VOContainer var typeDetails: UserEventTypeVO = UserEventTypeVO(),
        @VOField(name = "VOFields.UserEventDetailsVO.Notice") override var notice: String = "",
        @VOField(name = "VOFields.UserEventDetailsVO.Tags") val tags: String = "",
        @VOField(name = "VOFields.UserEventDetailsVO.Color") var color: String = "",
        @VOField(name = "VOFields.UserEventDetailsVO.StartDate") var startDate: Date = Date(),
        @VOField(name = "VOFields.UserEventDetailsVO.FinishDate") var finishDate: Date? = null,
        @VOField(name = "VOFields.UserEventDetailsVO.Notify") var notify: Int = 0,
        @VOField(name = "VOFields.UserEventDetailsVO.Text") var text: String = "",
        @VOContainer var schedules: MutableList<ScheduleVO> = mutableListOf(ScheduleVO()),
        var unit: UnitVO = UnitVO()
): Parcelable, ItemWithNoticeVO {

    /**
     * Seven weekday flags whose indices become dayOfWeek values; as a body property it is left out
     * of the parcel and the generated equals and copy.
     */
    var tempWeekDays: List<Boolean> = listOf(false, false, false, false, false, false, false)

    // Adds one entry for every weekday selected in tempWeekDays
    private fun addTimeSomeDays(time: String, dose: Float) {
        schedules[0].apply {
            tempWeekDays.forEachIndexed { nom, isActive ->
                if (!isActive) return@forEachIndexed
                timeList.add(TimeDoseVO(time = time, dose = dose, dayOfWeek = nom))
                // Orders by dayOfWeek, then by time as text, so "10:00" precedes "9:00".
                timeList.sortWith(Comparator { a, b ->
                    a.dayOfWeek.compareTo(b.dayOfWeek).takeIf { it != 0 } ?: (a.time.compareTo(b.time))
                })
                timeList = timeList.toList().toMutableList()
            }
        }
    }

    fun addTimeDose(time: String, dose: Float) {
        // Any typeId other than 1 to 4 adds nothing.
        when (schedules[0].typeId) {
            // Types 1 and 3 keep dayOfWeek at 0 and order by time alone.
            3L,
            1L -> schedules[0].apply {
                timeList.add(TimeDoseVO(time = time, dose = dose))
                if (timeList.size > 1) timeList.sortBy { it.time }
                timeList = timeList.toList().toMutableList()
            }

            // Type 2 sorts in place but keeps the same list instance.
            2L -> schedules[0].apply {
                timeList.add(TimeDoseVO(time = time, dose = dose))
                if (timeList.size > 1) timeList.sortBy { it.time }
            }

            4L -> addTimeSomeDays(time, dose)
        }
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    fun deleteTimeDose(pos: Int) {
        schedules[0].timeList.removeAt(pos)
    }

    /**
     * Changes the entry in place, keeps its dayOfWeek, then re-sorts the whole list by day and
     * time.
     */
    fun editTimeDose(pos: Int, time: String, dose: Float) {
        schedules[0].timeList[pos].time = time
        schedules[0].timeList[pos].dose = dose
        schedules[0].timeList.sortWith(Comparator { a, b ->
            a.dayOfWeek.compareTo(b.dayOfWeek).takeIf { it != 0 } ?: (a.time.compareTo(b.time))
        })
        // Rebinds timeList to a fresh copy, as the add paths for types 1, 3 and 4 do.
        schedules[0].timeList = schedules[0].timeList.toList().toMutableList()
    }
}
