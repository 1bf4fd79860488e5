/*
 * Wraps the "tags" array of a reply as a list of Tag objects.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.data.repository.pojo.tag.Tag

class TagResponse {
    /**
     * Gson can use the no-argument constructor, so a reply without "tags" keeps this empty list.
     */
    @SerializedName("tags")
    @Expose
    val tags: List<Tag> = emptyList()
}
