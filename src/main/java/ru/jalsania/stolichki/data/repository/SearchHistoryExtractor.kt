/*
 * Private function object that pulls the history list out of a SearchHistoryResponse and returns
 * it as a nullable list.
 */
package ru.jalsania.stolichki.data.repository

import ru.jalsania.model.data.network.response.catalog.SearchHistoryResponse
import ru.jalsania.model.data.poko.product.SearchHistory

private class SearchHistoryExtractor : Function1<SearchHistoryResponse, List<SearchHistory>?> {
    override fun invoke(response: SearchHistoryResponse): List<SearchHistory>? {
        return response.history
    }
}
