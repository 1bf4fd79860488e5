/*
 * Loads the stories for one city and records actions on stories, wrapping each outcome in
 * RequestResult. getStories checks authorization, resolves a city id, fetches and maps;
 * getFavoriteStories reuses that result.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.network.request.story.StoryActionBody
import ru.jalsania.model.domain.story.enums.StoryActionType
import ru.jalsania.model.domain.story.mapper.StoryMapper
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.repository.StoryRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository
import kotlin.coroutines.cancellation.CancellationException

class StoryInteractor (
    val storyRepository: StoryRepository,
    val userRepository: UserRepository,
    val productFilterRepository: ProductFilterRepository
) {

    suspend fun getStories(): RequestResult<List<StoryVO>> =
        try {
            // Runs before any fetch, so anything it throws ends the call as Error.
            userRepository.requireAuthorizedSuspend()
            // If the filter item is 0 and the user's city is 7, the id is 7; with neither, it is
            // 1.
            val cityId = getFilterCityId()
            // The stories of the resolved city, cached for 60 minutes.
            val items = storyRepository.getStoriesSuspend(cacheMinutes = 60, cityId = cityId)
            RequestResult.Success(StoryMapper.transform(items))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an Error
            // result.
            throw e
        } catch (t: Throwable) {
            // Other failures, from authorization, the city lookup, the fetch or mapping, are
            // returned rather than thrown.
            RequestResult.Error(t)
        }

    /**
     * Favorites are filtered from that same fetch.
     */
    suspend fun getFavoriteStories(): RequestResult<List<StoryVO>> =
        getStories().map { it.filter { it.favoriteUser == 1 } }

    suspend fun sendStoryAction(storyId: Long, actionType: StoryActionType): RequestResult<Int> =
        try {
            userRepository.requireAuthorizedSuspend()
            // The repository's Int reply is passed on unchanged.
            RequestResult.Success(
                storyRepository.sendStoryActionSuspend(
                    StoryActionBody(
                        id = storyId,
                        action = actionType.value
                    )
                )
            )
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }

    // Filter's city first, then the user's city, then 1 as the default.
    suspend fun getFilterCityId(): Long =
        productFilterRepository.getFilterItemId(64)
            .takeIf { it > 0 }
            ?: (userRepository.getAuthUserWithCity()?.city?.id?.toLong() ?: 1L).takeIf { it > 0 }
            ?: 1L
}
