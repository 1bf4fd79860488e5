package ru.jalsania.model.domain

import ru.jalsania.core.EmptyListItemModel

/**
 * A list item of the cosmetic screens; prefix keeps the ids of different item kinds apart.
 */
interface ListItemVO : EmptyListItemModel {
    val prefix: String
}