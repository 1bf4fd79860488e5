/*
 * Function object that returns the tips list of a SearchAdvTipsResponse directly, with nothing
 * copied or filtered.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.catalog.SearchAdvTipsResponse
import ru.jalsania.model.data.poko.product.SearchAdvTip

/**
 * Преоброзавание данных
 */
internal class SearchAdvTipsMapper : (SearchAdvTipsResponse) -> List<SearchAdvTip> {

    override fun invoke(response: SearchAdvTipsResponse) = response.tips
}
