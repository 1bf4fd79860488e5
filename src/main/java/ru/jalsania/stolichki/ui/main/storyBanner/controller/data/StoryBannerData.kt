/*
 * Lists the three kinds of banner item: a single favourite entry, a story with an id and an image
 * URL, and a loading placeholder numbered by id.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.controller.data

sealed interface StoryBannerData {
    object FavoriteStory : StoryBannerData

    data class Story(
        val id: Long,
        val image: String
    ) : StoryBannerData

    data class LoadingStory(
        val id: Int
    ) : StoryBannerData
}
