/*
 * Receives the full details of one user event and exposes them through IUserEventDetailsItem. The
 * details cover dates, the notify setting, the type and its nested details, the notice, tags,
 * colour, text and schedules. Gson fills the properties through the no-argument constructor, so
 * each initializer is only the value left when a key is missing.
 */
package ru.jalsania.medkit.network.response.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.medkit.domain.user_event.IUserEventDetailsItem
import ru.jalsania.medkit.domain.user_event.schedule.IScheduleItem
import ru.jalsania.medkit.network.response.user_event.schedule.Schedule

class UserEventDetailsResponse : IUserEventDetailsItem {
    /**
     * Stays null when the key is absent. By contrast, startDate defaults to the moment the object
     * was built.
     */
    @Expose
    @SerializedName("finish_date")
    override var finishDate: Date? = null
    @Expose
    @SerializedName("id")
    override var id = 0L
    @Expose
    @SerializedName("notify")
    override var notify = 0

    @Expose
    @SerializedName("type")
    override var type = 0

    @Expose
    @SerializedName("type_details")
    override val typeDetails: UserEventType = UserEventType()

    @Expose
    @SerializedName("notice")
    override val notice: String = ""

    /**
     * The tag_ids key arrives as a single string and is kept unparsed.
     */
    @Expose
    @SerializedName("tag_ids")
    override val tags: String = ""

    @Expose
    @SerializedName("color")
    override val color: String = ""

    @Expose
    @SerializedName("start_date")
    override val startDate = Date()

    @Expose
    @SerializedName("text")
    override val text = ""

    /**
     * Starts with one default Schedule, so a response with no schedules key still yields a
     * one-item list. When the key is present, Gson replaces the list.
     */
    @Expose
    @SerializedName("schedules")
    private val _schedules: MutableList<Schedule> = mutableListOf(Schedule())
    /**
     * Builds a fresh list on each read. Callers see the schedules as IScheduleItem but cannot
     * change the backing list through it.
     */
    override val schedules: List<IScheduleItem>
        get() {
            val list = mutableListOf<IScheduleItem>()
            list.addAll(_schedules)
            return list
        }
}
