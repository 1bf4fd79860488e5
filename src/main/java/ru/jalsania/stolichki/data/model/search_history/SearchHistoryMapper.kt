/*
 * Singleton mapper converting SearchHistory records into SearchHistoryVO instances, copying only
 * id and title.
 */
package ru.jalsania.stolichki.data.model.search_history

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.poko.product.SearchHistory
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

object SearchHistoryMapper : BaseMapper<SearchHistoryVO, SearchHistory>() {

    /**
     * run scopes item, so id and title refer to its properties.
     */
    override fun transform(item: SearchHistory): SearchHistoryVO = item.run {
        SearchHistoryVO(
            id = id,
            title = title
        )
    }

}
