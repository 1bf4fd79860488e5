package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.catalog.SearchAdvTipsResponse

/**
 * Преоброзавание данных
 */
internal class SearchAdvTipsMapper : (SearchAdvTipsResponse) -> List<String> {

    /**
     * Returns the tips list as it is, with no copying or filtering.
     */
    override fun invoke(response: SearchAdvTipsResponse) = response.tips
}
