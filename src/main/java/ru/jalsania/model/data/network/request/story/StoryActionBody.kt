/*
 * Story action request body where both the history id and the action id default to zero.
 */
package ru.jalsania.model.data.network.request.story

import com.google.gson.annotations.SerializedName

class StoryActionBody(
    @SerializedName("history_id")
    private val id: Long = 0L,

    @SerializedName("action_id")
    private val action: Int = 0
)
