package ru.jalsania.stolichki.domain.search

import ru.jalsania.stolichki.data.model.search_history.SearchHistoryMapper

/**
 * Usable wherever a list-to-list function is expected; the result may be null.
 */
internal class SearchHistoryTransform : (List<SearchHistoryDao>) -> List<SearchHistoryVO>? {

    override fun invoke(input: List<SearchHistoryDao>): List<SearchHistoryVO>? {
        return SearchHistoryMapper.transform(input)
    }

}
