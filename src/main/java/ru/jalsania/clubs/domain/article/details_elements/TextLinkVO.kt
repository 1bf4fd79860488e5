package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import ru.jalsania.clubs.domain.TextStyleVO

/**
 * Linked text: applink (inside the app) wins over link (web) when both are given.
 */
data class TextLinkVO(
    @Expose val type: String = "",
    @Expose val link: String = "",
    @Expose val applink: String = "",
    @Expose override var content: String = "",
) : TextStyleVO {
    override val prefix: String
        get() = "text_link_"
    override var children: List<TextStyleVO> = emptyList()
}
