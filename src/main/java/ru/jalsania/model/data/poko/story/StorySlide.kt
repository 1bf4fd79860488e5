/*
 * Maps one story slide from JSON onto StorySlideItem, binding the id, type, src, video, title,
 * anons, dlink and action_title keys to properties. Since every parameter has a default, any
 * absent key leaves 0 or an empty string.
 */
package ru.jalsania.model.data.poko.story

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.story.items.StorySlideItem

class StorySlide(
    @Expose
    @SerializedName("id")
    override val id: Long = 0L,
    @Expose
    @SerializedName("type")
    override val type: String = "",
    @Expose
    @SerializedName("src")
    override val source: String = "",
    @Expose
    @SerializedName("video")
    override val videoUrl: String = "",
    @Expose
    @SerializedName("title")
    override val title: String = "",
    @Expose
    @SerializedName("anons")
    override val anons: String = "",
    @Expose
    @SerializedName("dlink")
    override val dLink: String = "",
    @Expose
    @SerializedName("action_title")
    override val actionTitle: String = "",
) : StorySlideItem
