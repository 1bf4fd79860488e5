/*
 * Holds one video link element whose three fields carry Gson @Expose, and returns the fixed prefix
 * "video_link_" for every instance.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import ru.jalsania.model.domain.ListItemVO

data class VideoLinkVO(@Expose val type: String, @Expose val poster: String?, @Expose val content: String) : ListItemVO {
    override val prefix: String
        get() = "video_link_"
}
