/*
 * Holds the dose times for one schedule day, serialized under "times".
 */
package ru.jalsania.medkit.network.request.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.network.response.user_event.schedule.TimeDose
import java.util.ArrayList

class ScheduleDayBody {

    /**
     * The list starts empty and mutable, so times are added in place.
     */
    @Expose
    @SerializedName("times")
    val times: MutableList<TimeDose> = ArrayList()

}
