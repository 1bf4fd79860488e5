/*
 * Wraps UserEventRepository calls and converts between repository data and view objects with the
 * two mappers. Details, add and edit return cold flows, so the repository is reached only when a
 * collector starts them.
 */
package ru.jalsania.medkit.interactor

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.jalsania.medkit.model.user_event.mapper.UserEventDetailsMapper
import ru.jalsania.medkit.model.user_event.mapper.UserEventMapper
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.repository.UserEventRepository
import ru.jalsania.model.repository.UserRepository

@Singleton
class UserEventInteractor(
    val userEventRepository: UserEventRepository,
    userRepository: UserRepository
) {

    suspend fun deleteEvent(id: Long) = userEventRepository.deleteEvent(id)

    /**
     * Each new collection fetches the details again and emits one mapped value.
     */
    fun getEventDetails(id: Long) = flow {
        emit(UserEventDetailsMapper.transform(userEventRepository.getEventDetails(id)))
    }

    suspend fun getEvents(status: Int, page: Int, pageSize: Int, query: String?, forAll: Boolean?, forceLoadingState: Boolean = false) =
        userEventRepository.getEvents(status, page, pageSize, query, forAll, forceLoadingState).map { UserEventMapper.transform(it) }

    /**
     * Same mapping as getEvents, but uses the repository overload that takes no status.
     */
    suspend fun getFilteredEvents(page: Int, pageSize: Int, query: String?, forAll: Boolean?, forceLoadingState: Boolean = false) =
            userEventRepository.getEvents(page, pageSize, query, forAll, forceLoadingState).map { UserEventMapper.transform(it) }

    fun addEvent(vo: UserEventDetailsVO) = flow {
        // Emits whatever addEvent returns, after mapping the view object.
        emit(userEventRepository.addEvent(UserEventDetailsMapper.transform(vo)))
    }

    // Emits the saved event id once the event is saved
    fun editEvent(vo: UserEventDetailsVO): Flow<Long> = flow {
        userEventRepository.editEvent(UserEventDetailsMapper.transform(vo))
        // The id comes from the input, not from the repository, and is emitted only if editEvent
        // does not throw.
        emit(vo.id)
    }
}
