/*
 * Text node for a list child, usable both as a list item and as a TextStyleVO.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose

import ru.jalsania.clubs.domain.TextStyleVO
import ru.jalsania.model.domain.ListItemVO

data class ListChildrenVO(
    @Expose val type: String = "",
    @Expose override var content: String = ""
) : ListItemVO, TextStyleVO {

    override val prefix: String
        get() = "list_children_"
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts empty.
     */
    override var children: List<TextStyleVO> = emptyList()
}
