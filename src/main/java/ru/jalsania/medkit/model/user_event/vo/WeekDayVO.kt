package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One day of the week as the schedule counts them: Monday is 0, Sunday 6.
 */
@Parcelize
data class WeekDayVO(val dayOfWeek: Int) : Parcelable {
    companion object {
        fun monday() = WeekDayVO(0)
        fun tuesday() = WeekDayVO(1)
        fun wednesday() = WeekDayVO(2)
        fun thursday() = WeekDayVO(3)
        fun friday() = WeekDayVO(4)
        fun saturday() = WeekDayVO(5)
        fun sunday() = WeekDayVO(6)
    }
}
