/*
 * Thin suspend wrappers over the story REST API. They fetch a city's stories with a cache time in
 * minutes, or post a story action, and return only the response's stories or its status field.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.network.StoryRestApi
import ru.jalsania.model.data.network.request.story.StoryActionBody

@Singleton
class StoryRepository internal constructor(
    private val mRestApi: StoryRestApi
) {

    suspend fun getStoriesSuspend(cacheMinutes: Int, cityId: Long) = mRestApi.getStoriesSuspend(cacheMinutes, cityId).stories

    suspend fun sendStoryActionSuspend(body: StoryActionBody): Int {

        return mRestApi.sendStoryActionSuspend(body).status
    }
}
