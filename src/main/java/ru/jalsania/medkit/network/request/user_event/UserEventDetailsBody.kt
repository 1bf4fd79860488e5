/*
 * Describes a user event's full details for the server: type, notice, tags, colour, date range,
 * notification flag and schedules, all defaulted so an instance can be built without arguments.
 */
package ru.jalsania.medkit.network.request.user_event

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * startDate defaults to the moment of construction, finishDate to null, and schedules to one
 * default ScheduleBody; tags is a single string.
 */
class UserEventDetailsBody (
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("type_details")
    val typeDetails: UserEventTypeBody = UserEventTypeBody(),

    @SerializedName("notice")
    val notice: String = "",

    @SerializedName("tag_ids")
    val tags: String = "",

    @SerializedName("color")
    val color: String = "",

    @SerializedName("start_date")
    val startDate: Date = Date(),

    @SerializedName("finish_date")
    val finishDate: Date? = null,

    @SerializedName("notify")
    val notify: Int = 0,

    @SerializedName("schedules")
    val schedules: List<ScheduleBody> = listOf(ScheduleBody())

)
