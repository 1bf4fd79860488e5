/*
 * Describes one dosing schedule sent to the server: its order, type, dose and interval, plus a
 * list of days whose times hold the doses.
 */
package ru.jalsania.medkit.network.request.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduleBody (
    @Expose
    @SerializedName("order")
    val order: Int = 1,
    @Expose
    @SerializedName("type")
    val typeId: Long = 0L,
    @Expose
    @SerializedName("dose")
    val doseXhours: Int = 1,
    @Expose
    @SerializedName("interval")
    val interval: Int = 1,
    @Expose
    @SerializedName("days")
    val days: List<ScheduleDayBody> = listOf(
        ScheduleDayBody(),
        ScheduleDayBody(),
        ScheduleDayBody(),
        ScheduleDayBody(),
        ScheduleDayBody(),
        ScheduleDayBody(),
        ScheduleDayBody()
    )
) {
}
