/*
 * Holds a plain text list item whose key joins its type and content, with a fixed prefix marking
 * its kind.
 */
package ru.jalsania.model.domain.cosmetic.vo

import com.google.gson.annotations.Expose
import ru.jalsania.model.domain.ListItemVO

data class TextContentVO(
    @Expose var type: String,
    @Expose var content: String,
) : ListItemVO {
    override val prefix: String
        get() = "text_content_"
    val stableKey: String
        get() = "$type-$content"

    var children: List<ListItemVO> = emptyList()
}
