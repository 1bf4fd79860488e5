/*
 * Carries one page of user events with the page and limit numbers from the body. When a key is
 * missing, each number is 0 and the list is empty.
 */
package ru.jalsania.medkit.network.response.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserEventsResponse(
    @Expose
    @SerializedName("events")
    val events: List<UserEvent> = listOf(),

    @Expose
    @SerializedName("page")
    val page: Int = 0,

    @Expose
    @SerializedName("limit")
    val limit: Int = 0
)
