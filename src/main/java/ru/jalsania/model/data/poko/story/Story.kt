/*
 * Maps one story from JSON onto the StoryItem contract: image and video links, a start and finish
 * date, its slides, and like and favorite counters. Because every parameter has a default, Kotlin
 * also emits a no-argument constructor that Gson can use. Keys missing from the JSON then keep
 * zero, an empty string, the epoch date or an empty slide list.
 */
package ru.jalsania.model.data.poko.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.story.items.StoryItem

class Story(
    @Expose
    @SerializedName("id")
    override val id: Long = 0L,
    @Expose
    @SerializedName("type")
    override val type: String = "",
    @Expose
    @SerializedName("img")
    override val image: String = "",
    @Expose
    @SerializedName("video")
    override val video: String = "",
    @Expose
    @SerializedName("start")
    override val startDate: Date = Date(0),
    @Expose
    @SerializedName("finish")
    override val finishDate: Date = Date(0),
    @Expose
    @SerializedName("slides")
    override val slides: List<StorySlide> = mutableListOf(),
    @Expose
    @SerializedName("like_count")
    override val likeCount: Int = 0,
    @Expose
    @SerializedName("favorite_count")
    override val favoriteCount: Int = 0,
    @Expose
    @SerializedName("like_user")
    override val likeUser: Int = 0,
    @Expose
    @SerializedName("favorite_user")
    override val favoriteUser: Int = 0
) : StoryItem
