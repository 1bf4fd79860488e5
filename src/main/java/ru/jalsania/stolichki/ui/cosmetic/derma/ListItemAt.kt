/*
 * Wraps a read of the paged list at one fixed index as a no-argument function, which lets
 * derivedStateOf track it.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.paging.compose.LazyPagingItems

import kotlin.jvm.functions.Function0

import ru.jalsania.model.domain.ListItemVO

class ListItemAt(
    private val items: LazyPagingItems<ListItemVO>,
    private val index: Int
): Function0<ListItemVO?> {
    override fun invoke(): ListItemVO? {
        // Indexing LazyPagingItems tells the pager this position was accessed and returns null
        // while the item is an unloaded placeholder.
        return items[index]
    }
}
