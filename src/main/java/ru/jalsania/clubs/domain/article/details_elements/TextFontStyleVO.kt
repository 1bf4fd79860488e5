/*
 * One class serves both italic and bold; the parsed type field tells them apart.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import ru.jalsania.clubs.domain.TextStyleVO

/**
 * Italic ("text-italic") or bold ("text-bold") text.
 */
data class TextFontStyleVO(
    @Expose val type: String = "",
    @Expose override var content: String = "",
) : TextStyleVO {
    override val prefix: String
        get() = "text_font_style_"
    /**
     * Outside the constructor, so equals and copy ignore the nested children.
     */
    override var children: List<TextStyleVO> = emptyList()
}
