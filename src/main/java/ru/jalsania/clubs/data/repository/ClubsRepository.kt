/*
 * Loads club lists, club details, club category pages and tags, and keeps the user's favorite
 * clubs, with each method making one suspend call on the injected ClubsRestApi and no state of its
 * own. In getClubs and getClubsMain, the name argument is sent as filterClubs and tag is sent as
 * filterName. Favorite clubs are read as a list of Int ids, but they are added and removed by a
 * String id sent in a request body.
 */
package ru.jalsania.clubs.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.clubs.data.repository.pojo.tag.Tag
import ru.jalsania.clubs.domain.club.items.ClubsMainResponseItem
import ru.jalsania.clubs.domain.club.items.ClubsResponseItem
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryDetailsItem
import ru.jalsania.clubs.network.ClubsRestApi
import ru.jalsania.clubs.network.request.PostFavoriteClubsBody
import ru.jalsania.clubs.network.response.ClubDetailsResponse

@Singleton
class ClubsRepository @Inject constructor(
    private val restApi: ClubsRestApi
) {

    /**
     * This requests index 0 with no cache header. getClubsMain requests index 1.
     */
    suspend fun getClubs(name: String, tag: String, page: Int, pageSize: Int): ClubsResponseItem =
        restApi.getClubsPage(
            index = 0,
            filterClubs = name,
            filterName = tag,
            page = page,
            limit = pageSize
        )

    /**
     * cacheMinutes is always 90 here, and no parameter changes it.
     */
    suspend fun getClubsMain(name: String, tag: String, page: Int, pageSize: Int): ClubsMainResponseItem =
        restApi.getClubsMain(
            cacheMinutes = 90,
            index = 1,
            filterClubs = name,
            filterName = tag,
            page = page,
            limit = pageSize
        )

    suspend fun getClubById(
        clubId: Int,
        isChild: String,
        actualCount: Int,
        planCount: Int
    ): ClubDetailsResponse {
        // isChild is passed as a String, and the two counts pass through unchanged in the order
        // received.
        return restApi.getClubDetails(clubId, isChild, actualCount, planCount)
    }

    suspend fun getClubCategoryById(
        clubId: Int,
        categoryId: Int,
        order: String,
        page: Int,
        pageSize: Int
    ): ClubCategoryDetailsItem {
        return restApi.getClubCategoryDetails(clubId, categoryId, order, page, pageSize)
    }

    /**
     * Only the clubs list is taken from the response.
     */
    suspend fun getFavoriteClubs(): List<Int> = restApi.getFavoriteClubs().clubs

    suspend fun postFavoriteClub(clubId: String) {
        // Adding and removing both wrap the id in a PostFavoriteClubsBody, so clubId travels in
        // the request body as a String.
        restApi.addFavoriteClubs(PostFavoriteClubsBody(clubId))
    }

    suspend fun deleteFavoriteClub(clubId: String) {
        restApi.deleteFavoriteClubs(PostFavoriteClubsBody(clubId))
    }

    suspend fun getTags(clubs: List<Int>): List<Tag> {
        val tagsResponse = restApi.getClubTags(clubs)
        // Only the tags list from the response is returned to the caller.
        return tagsResponse.tags
    }

}
