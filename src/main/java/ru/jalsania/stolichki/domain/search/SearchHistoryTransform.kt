/*
 * Wraps SearchHistoryMapper.transform in a function object. It maps a list of SearchHistory
 * records to a nullable list of SearchHistoryVO and can be passed wherever such a function is
 * expected.
 */
package ru.jalsania.stolichki.domain.search

import ru.jalsania.model.data.poko.product.SearchHistory
import ru.jalsania.stolichki.data.model.search_history.SearchHistoryMapper
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

internal class SearchHistoryTransform : (List<SearchHistory>) -> List<SearchHistoryVO>? {

    override fun invoke(input: List<SearchHistory>): List<SearchHistoryVO>? {
        return SearchHistoryMapper.transform(input)
    }

}
