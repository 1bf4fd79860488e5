/*
 * Carries Story entries read from the histories key together with the separate count value the
 * server sends.
 */
package ru.jalsania.model.data.network.response.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.story.Story

class StoriesResponse(
    @Expose
    @SerializedName("histories")
    val stories: List<Story>,
    @Expose
    @SerializedName("count")
    val count: Int,
)
