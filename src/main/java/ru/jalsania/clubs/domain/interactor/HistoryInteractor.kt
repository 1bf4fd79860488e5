/*
 * Fetches history strings from HistoryRepository without suspending and returns them as
 * RequestResult.Success, turning any thrown Throwable into RequestResult.Error instead of
 * propagating it.
 */
package ru.jalsania.clubs.domain.interactor

import ru.jalsania.clubs.data.repository.HistoryRepository
import ru.jalsania.core.coroutines.RequestResult

class HistoryInteractor(
    val repository: HistoryRepository
) {
    fun getHistory(): RequestResult<List<String>> {
        try {
            val customList = repository.getHistory()
            return RequestResult.Success(data = customList)
        } catch (t: Throwable) {
            return RequestResult.Error(error = t)
        }
    }
}
