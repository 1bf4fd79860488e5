/*
 * A run of text drawn in its own colour. Gson fills the constructor fields, and toTextStyle sets
 * the children afterwards.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose
import ru.jalsania.clubs.domain.TextStyleVO

/**
 * Text drawn in its own colour (#RRGGBB).
 */
data class TextColorVO(
    @Expose val type: String = "",
    @Expose val color: String = "",
    @Expose override var content: String = "",
) : TextStyleVO {
    override val prefix: String
        get() = "text_color_"
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    override var children: List<TextStyleVO> = emptyList()
}
