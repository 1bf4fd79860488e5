/*
 * Asks the debug API to clear the remote cache. It returns Success(Unit) when the call completes,
 * or an Error holding whatever was thrown.
 */
package ru.jalsania.model.interactor

import okhttp3.Cache
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.repository.DebugRepository

class DebugInteractor(val debugRepository: DebugRepository, cache: Cache){

    suspend fun clearRemoteCache(): RequestResult<Unit> {
        return try {
            debugRepository.debugApi.clearRemoteCacheSuspend()
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }
}
