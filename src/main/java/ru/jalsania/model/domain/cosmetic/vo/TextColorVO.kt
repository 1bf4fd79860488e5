/*
 * Holds a colored text list item whose serialized fields form a hyphen-joined key, with a fixed
 * prefix marking its kind.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import ru.jalsania.model.domain.ListItemVO

data class TextColorVO(
    @Expose val type: String,
    @Expose val content: String,
    @Expose val color: String
) : ListItemVO {
    override val prefix: String
        get() = "cosmetic_text_color_"
    /**
     * Rebuilt on each read: type "t", content "Hi", color "red" gives "t-Hi-red".
     */
    val stableKey: String
        get() = "$type-$content-$color"

    var children: List<ListItemVO> = emptyList()
}
