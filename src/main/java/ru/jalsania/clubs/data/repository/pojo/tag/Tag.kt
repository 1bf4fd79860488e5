/*
 * Maps a tag JSON object with keys "id", "name" and "slug" onto the TagItem interface for Gson.
 */
package ru.jalsania.clubs.data.repository.pojo.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.domain.tag.TagItem

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON stay 0 or "".
 */
class Tag(
    @Expose
    @SerializedName("id")
    override val id: Int = 0,
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @Expose
    @SerializedName("slug")
    override val slug: String = ""
) : TagItem
