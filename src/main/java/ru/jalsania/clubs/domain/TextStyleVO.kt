/*
 * List item holding text content plus nested TextStyleVO children, forming a tree.
 */
package ru.jalsania.clubs.domain

import ru.jalsania.model.domain.ListItemVO

interface TextStyleVO : ListItemVO {
    val content: String
    val children: List<TextStyleVO>
}
