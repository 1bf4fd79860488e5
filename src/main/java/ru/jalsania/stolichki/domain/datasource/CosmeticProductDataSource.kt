/*
 * Paging source of ListItemVO whose getItems throws NullPointerException on page 1 and again on
 * every other page, so it never returns items.
 */
package ru.jalsania.stolichki.domain.datasource

import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.model.domain.ListItemVO

class CosmeticProductDataSource protected constructor() : BasePagingSource<ListItemVO>(false) {
    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemVO> {
        // Loading from this source always fails
        if (page == 1) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
