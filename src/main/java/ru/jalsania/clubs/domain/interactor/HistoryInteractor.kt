package ru.jalsania.clubs.domain.interactor

import ru.jalsania.clubs.data.repository.HistoryRepository
import ru.jalsania.core.coroutines.RequestResult

class HistoryInteractor(
    private val historyRepository: HistoryRepository
) {
    /**
     * Any Throwable from the repository is returned as Error instead of thrown, so callers never
     * see an exception.
     */
    fun loadHistory(): RequestResult<*> {
        try {
            val customList: List<*> = historyRepository.getHistory()
            return RequestResult.Success(data = customList)
        } catch (t: Throwable) {
            return RequestResult.Error(error = t)
        }
    }
}
