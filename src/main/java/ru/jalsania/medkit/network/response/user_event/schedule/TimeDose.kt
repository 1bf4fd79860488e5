/*
 * A Parcelable pair of time and dose mapped by Gson. By default, time is the construction moment
 * in epoch milliseconds as a decimal string, and dose is 1.
 */
package ru.jalsania.medkit.network.response.user_event.schedule

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.domain.user_event.schedule.ITimeDoseItem

@Parcelize
class TimeDose(
    @Expose
    @SerializedName("time")
    override val time: String = Date().time.toString(),
    @Expose
    @SerializedName("dose")
    override val dose: Float = 1f
) : ITimeDoseItem, Parcelable
