/*
 * Holds one numbered list entry that is both a list item and a styled text node with content.
 */
package ru.jalsania.clubs.domain.article.details_elements

import com.google.gson.annotations.Expose

import ru.jalsania.clubs.domain.TextStyleVO
import ru.jalsania.model.domain.ListItemVO

data class NumericListChildrenVO(
    @Expose val type: String = "",
    @Expose var number: Int = 0,
    @Expose override var content: String = ""
) : ListItemVO, TextStyleVO {
    override val prefix = "numeric_list_children_"

    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it; starts
     * empty.
     */
    override var children: List<TextStyleVO> = emptyList()
}
