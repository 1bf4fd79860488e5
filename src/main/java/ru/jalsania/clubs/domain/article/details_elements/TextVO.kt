package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import ru.jalsania.clubs.domain.TextStyleVO

/**
 * Plain text: in an article a run of text with styled children; in a list a title, either a string
 * resource (resourceId > 0) or the content itself.
 */
data class TextVO(
    @Expose val type: String = "",
    @Expose override var content: String = "",
    val resourceId: Int = 0,
) : TextStyleVO {
    override val prefix: String
        get() = "text_"
    override var children: List<TextStyleVO> = emptyList()
}
