/*
 * Converts three slug lookups on DeepLinkRepository into RequestResult values. Each suspend method
 * awaits its repository call and returns Success holding the result, or Error carrying whatever
 * Throwable the call threw, so exceptions do not reach callers.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.repository.DeepLinkRepository

class DeepLinkInteractor(
    private val mDeepLinkRepository: DeepLinkRepository
) {
    suspend fun getDeepLinkBySlug(slug: String) = try {
        val documentId = mDeepLinkRepository.getDeepLinkBySlug(slug)
        // The return type is inferred as the common supertype of Success and Error, so callers
        // must check which case they received.
        RequestResult.Success(documentId)
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }

    suspend fun getManufacturerIdBySlugSuspend(slug: String) = try {
        val documentId = mDeepLinkRepository.getManufacturerIdBySlugSuspend(slug)
        RequestResult.Success(documentId)
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }

    suspend fun getProductIdBySlugSuspend(slug: String) = try {
        val documentId = mDeepLinkRepository.getProductIdBySlugSuspend(slug)
        RequestResult.Success(documentId)
    } catch (error: Throwable) {
        RequestResult.Error(error)
    }
}
