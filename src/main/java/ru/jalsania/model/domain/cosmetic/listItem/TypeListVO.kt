/*
 * List item identified only by its type; children start empty and stay outside data-class
 * equality.
 */
package ru.jalsania.model.domain.cosmetic.listItem

import ru.jalsania.model.domain.ListItemVO

data class TypeListVO(val type: String) : ListItemVO {
    var children: List<ListItemVO> = emptyList()
    override val prefix: String
        get() = "type_list_"
}
