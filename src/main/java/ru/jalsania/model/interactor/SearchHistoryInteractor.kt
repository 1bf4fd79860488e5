/*
 * Loads the saved search history from the repository's preference store.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.repository.SearchHistoryRepository

/**
 * Search history class which based on SearchHistoryRepository
 */
internal class SearchHistoryInteractor(val historyRepository: SearchHistoryRepository) {

    /**
     * Any exception from the preference read becomes RequestResult.Error instead of propagating.
     */
    fun loadHistory(): RequestResult<List<String>> = try {
        RequestResult.Success(historyRepository.searchHistoryPreference.getHistory())
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }

}
