/*
 * Holds a bold colored text list item whose three serialized fields are joined into a key, with a
 * fixed prefix marking its kind.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import ru.jalsania.model.domain.ListItemVO

data class TextColorBoldVO(
    @Expose val type: String,
    @Expose val content: String,
    @Expose val color: String
) : ListItemVO {
    override val prefix: String
        get() = "cosmetic_text_color_bold_"
    val stableKey: String
        get() = "$type-$content-$color"

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var children: List<ListItemVO> = emptyList()
}
