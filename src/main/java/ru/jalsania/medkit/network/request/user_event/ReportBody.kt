/*
 * Carries one event report as a JSON request body; Gson maps each property to its snake_case key
 * and sends the measurement list under "data".
 */
package ru.jalsania.medkit.network.request.user_event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import ru.jalsania.medkit.network.request.measurments.DimensionBody

@Parcelize
data class ReportBody(
    @SerializedName("event_id")
    var eventId: Long,
    @SerializedName("date")
    var date: String,
    @SerializedName("date_plan")
    var datePlan: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("dose")
    var dose: Float = 0f,
    @SerializedName("data")
    var reportList: ArrayList<DimensionBody>
): Parcelable
