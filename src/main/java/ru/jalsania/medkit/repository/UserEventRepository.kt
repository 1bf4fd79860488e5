/*
 * Wraps IMedKitRestApi calls for user events: paged listing, creating, reading, editing and
 * deleting events, plus an achievement check. The listing overloads pick an endpoint by whether
 * orderByDate is null. They convert Boolean flags to the 1 or 0 integers the API takes.
 */
package ru.jalsania.medkit.repository

import javax.inject.Singleton

import ru.jalsania.medkit.network.IMedKitRestApi
import ru.jalsania.medkit.network.request.user_event.UserEventDetailsBody

@Singleton
class UserEventRepository(val mMedKitRestApi: IMedKitRestApi) {

    /**
     * A non-null orderByDate selects the by-type endpoint and sends it as 1 or 0. A null
     * orderByDate falls back to the filter endpoint, which takes no ordering. For example, false
     * sends 0 to the by-type call, not the filter call.
     */
    suspend fun getEvents(
        page: Int, pageSize: Int, eventTypeId: Int, name: String?,
        orderByDate: Boolean?, archive: Boolean
    ) = orderByDate
        ?.let {
            mMedKitRestApi.getUserEventsByType(
                page = page, pageSize = pageSize, eventTypeId = eventTypeId, name = name,
                orderByDate = if (orderByDate) 1 else 0, archive = if (archive) 1 else 0
            ).events
        } ?: run {
            mMedKitRestApi.getUserEventsByFilter(
                page = page, pageSize = pageSize, eventTypeId = eventTypeId, name = name,
                archive = if (archive) 1 else 0
            ).events
        }


    /**
     * Follows the same null rule without an event type: a non-null orderByDate goes to the search
     * endpoint, and a null one goes to the value endpoint.
     */
    suspend fun getEvents(
        page: Int, pageSize: Int, name: String?,
        orderByDate: Boolean?, archive: Boolean
    ) =
        orderByDate
            ?.let {
                mMedKitRestApi.getUserEventsBySearch(
                    page = page, pageSize = pageSize, name = name,
                    orderByDate = if (orderByDate) 1 else 0, archive = if (archive) 1 else 0
                ).events
            } ?: run {
            mMedKitRestApi.getUserEventsByValue(
                page = page, pageSize = pageSize, name = name,
                archive = if (archive) 1 else 0
            ).events
        }

    suspend fun getEvents() =
        mMedKitRestApi.getArchivedUserEvents(subtypeId = 0, page = 0, pageSize = 0).events

    suspend fun addEvent(event: UserEventDetailsBody): Long = mMedKitRestApi
        .createUserEvent(event).id

    /**
     * Returns true for any hasArchive value other than 0.
     */
    suspend fun checkEventsAtArchive(): Boolean {
        val achievement = mMedKitRestApi.checkAchievement(2)
        return achievement.hasArchive != 0
    }

    suspend fun getEventDetails(id: Long) = mMedKitRestApi.getUserEventDetails(id)

    suspend fun editEvent(event: UserEventDetailsBody) = mMedKitRestApi.updateUserEvent(event.id, event)

    suspend fun deleteEvent(id: Long) = mMedKitRestApi.deleteUserEvent(id)
}
