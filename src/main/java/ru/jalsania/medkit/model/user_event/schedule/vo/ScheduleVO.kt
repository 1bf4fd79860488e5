/*
 * Holds one schedule entry of an event as a parcelable data class with an order, a type id, a dose
 * hour count, an interval and a list of time doses.
 */
package ru.jalsania.medkit.model.user_event.schedule.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOContainer
import ru.jalsania.medkit.model.annotations.VOField
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO

/**
 * typeId and interval carry VOField annotations with string keys, and timeList is marked
 * VOContainer; doseXhours starts at 1, while the other numbers start at 0.
 */
@Parcelize
data class ScheduleVO(var order: Int = 0,
                      @VOField(name = "VOFields.ScheduleVO.ScheduleType")
                      var typeId: Long = 0,
                      var doseXhours: Int = 1,
                      @VOField(name = "VOFields.ScheduleVO.ScheduleInterval")
                      var interval: Int = 0,
                      @VOContainer
                      var timeList: MutableList<TimeDoseVO> = mutableListOf()): Parcelable
