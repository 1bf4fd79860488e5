/*
 * List row contract in which each row supplies its own identity and content comparers.
 */
package ru.jalsania.medkit.model

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

interface ListItemModel {
    val identityEquality: EqualityFunction<ListItemModel>
    val contentEquality: EqualityFunction<ListItemModel>
}
