/*
 * Items supply separate identity and content equality functions for list diffing.
 */
package ru.jalsania.core

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

interface ListItemModel {
    val contentEquality: EqualityFunction<ListItemModel>
    val identityEquality: EqualityFunction<ListItemModel>
}
