/*
 * Holds one scheduled intake: a time kept as a string (by default the current epoch milliseconds),
 * a dose defaulting to 1, and a weekday index.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOField

@Parcelize
data class TimeDoseVO(var time: String = Date().time.toString(),
                      @VOField(name = "VOFields.UserEventDetailsVO.Dose") var dose: Float = 1.0f,
                      var dayOfWeek: Int = 0): Parcelable
