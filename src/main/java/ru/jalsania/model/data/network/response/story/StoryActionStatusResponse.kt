/*
 * Reads the current_status integer returned after a story action into status.
 */
package ru.jalsania.model.data.network.response.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoryActionStatusResponse(
    @Expose
    @SerializedName("current_status")
    val status: Int,
)
