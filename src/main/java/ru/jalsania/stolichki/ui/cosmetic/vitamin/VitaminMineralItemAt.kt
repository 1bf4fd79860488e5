/*
 * Binds a paging list and one index into a function that returns that element whenever it is
 * called.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.paging.compose.LazyPagingItems

import ru.jalsania.model.domain.ListItemVO

internal class VitaminMineralItemAt(
    private val item: LazyPagingItems<*>,
    private val index: Int
) : Function0<ListItemVO?> {
    /**
     * The element is read when the function runs, not when it is built, so it reflects what has
     * loaded by then. Indexing through get also tells paging that this position was accessed,
     * which can trigger loading nearby pages. A null result passes the cast, but a non-ListItemVO
     * element throws.
     */
    override fun invoke(): ListItemVO? = item[index] as ListItemVO?
}
