package ru.jalsania.model.domain

import ru.jalsania.core.EmptyListItemModel

/**
 * Marker interface adding no members beyond those of EmptyListItemModel.
 */
interface ListItemVO : EmptyListItemModel
