/*
 * Turns club, category, tag and favorite-club requests into RequestResult values for callers. Each
 * method calls ClubsRepository inside a try block, so any Throwable becomes RequestResult.Error
 * instead of propagating. On success, the repository payload is mapped into view objects through
 * the toXxxVO extension functions. Lists of integer ids are serialized to a JSON array string with
 * Gson before reaching the repository. The three favorite-club methods first call
 * UserRepository.requireAuthorizedSuspend.
 */
package ru.jalsania.clubs.domain.interactor

import com.google.gson.Gson
import ru.jalsania.clubs.data.repository.ClubsRepository
import ru.jalsania.clubs.data.repository.pojo.tag.Tag
import ru.jalsania.clubs.domain.club.items.ClubItem
import ru.jalsania.clubs.domain.club.items.ClubsMainResponseItem
import ru.jalsania.clubs.domain.club.items.ClubsResponseItem
import ru.jalsania.clubs.domain.club.vo.ClubDetailsVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.club_category.items.ClubCategoryDetailsItem
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryDetailsVO
import ru.jalsania.clubs.domain.tag.TagVO
import ru.jalsania.clubs.domain.toArticleVO
import ru.jalsania.clubs.domain.toClubCategoryVO
import ru.jalsania.clubs.domain.toClubVO
import ru.jalsania.clubs.domain.toInterviewVO
import ru.jalsania.clubs.domain.toNewArticleVO
import ru.jalsania.clubs.network.response.ClubDetailsResponse
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.repository.UserRepository

/**
 * Holds no mutable state, so concurrent calls share only the two repositories.
 */
class ClubsInteractor(
    private val clubsRepository: ClubsRepository,
    private val userRepository: UserRepository
) {

    /**
     * Callers pass page, size, discount and filterIds, but the repository receives them as filter
     * string, discount, page and size, so the order must not be copied blindly.
     */
    suspend fun getClubs(
        page: Int,
        size: Int,
        discount: String,
        filterIds: List<Int>,
    ): RequestResult<ClubsVO> {
        val result: RequestResult<ClubsResponseItem> = try {
            // Gson writes a List<Int> as a JSON array, for example [3, 7] becomes "[3,7]" and an
            // empty list becomes "[]". The filter is therefore never an absent value.
            val filterClubsString = Gson().toJson(filterIds)
            RequestResult.Success(
                clubsRepository.getClubs(
                    filterClubsString,
                    discount,
                    page,
                    size
                )
            )
        } catch (e: Throwable) {
            // Any failure is captured here, including one thrown while serializing the ids, and no
            // exception escapes to the caller.
            RequestResult.Error(e)
        }
        // map only transforms a Success. An Error passes through with its original Throwable.
        return result.map { response ->
            ClubsVO(
                response.clubs.map { it.toClubVO() },
                response.mainArticles.map { it.toArticleVO() },
                response.interviews.map { it.toInterviewVO() },
                response.newArticles.map { it.toNewArticleVO() },
                response.topBannerImage ?: "",
            )
        }
    }

    /**
     * Same flow as getClubs, but the parameters come in repository order.
     */
    suspend fun getClubsMain(
        filterIds: List<Int>,
        discount: String,
        page: Int,
        size: Int,
    ): RequestResult<ClubsVO> {
        val result: RequestResult<ClubsMainResponseItem> = try {
            val filterClubsString = Gson().toJson(filterIds)
            RequestResult.Success(
                clubsRepository.getClubsMain(
                    filterClubsString,
                    discount,
                    page,
                    size
                )
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        // Only clubs and main articles are passed to ClubsVO. Interviews, new articles and the
        // banner are not taken from this response.
        return result.map { response ->
            ClubsVO(
                response.clubs.map { it.toClubVO() },
                response.mainArticles.map { it.toArticleVO() },
            )
        }
    }

    /**
     * No id list is serialized here. The single club id goes to the repository unchanged.
     */
    suspend fun getClubById(clubId: Int, discount: String, page: Int, size: Int): RequestResult<ClubDetailsVO> {
        val result: RequestResult<ClubDetailsResponse> = try {
            RequestResult.Success(clubsRepository.getClubById(clubId, discount, page, size))
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        // The selected club becomes the first field, and response.clubs supplies the list of other
        // clubs.
        return result.map { response ->
            ClubDetailsVO(
                response.club.toClubVO(),
                response.mainArticles.map { it.toArticleVO() },
                response.interviews.map { it.toInterviewVO() },
                response.newArticles.map { it.toNewArticleVO() },
                response.clubs.map { it.toClubVO() },
            )
        }
    }

    suspend fun getClubCategoryById(
        categoryId: Int,
        clubId: Int,
        discount: String,
        page: Int,
        size: Int,
    ): RequestResult<ClubCategoryDetailsVO> {
        val result: RequestResult<ClubCategoryDetailsItem> = try {
            RequestResult.Success(
                clubsRepository.getClubCategoryById(
                    categoryId = categoryId,
                    clubId = clubId,
                    order = discount,
                    page = page,
                    pageSize = size
                )
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        return result.map { details ->
            ClubCategoryDetailsVO(
                details.category.toClubCategoryVO(),
                details.club.toClubVO(),
                details.mainArticles.map { it.toArticleVO() },
                details.mainInterviews.map { it.toInterviewVO() },
                details.newArticles.map { it.toNewArticleVO() },
                details.clubs.map { it.toClubVO() },
            )
        }
    }

    /**
     * Each Tag is copied field by field into a TagVO with the same id, name and slug. An empty id
     * list yields whatever the repository returns for it.
     */
    suspend fun getTags(ids: List<Int>): RequestResult<List<TagVO>> {
        val result: RequestResult<List<Tag>> = try {
            RequestResult.Success(clubsRepository.getTags(ids))
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        return result.map { list ->
            list.map { TagVO(it.id, it.name, it.slug) }
        }
    }

    /**
     * The repository's id list is returned unmapped.
     */
    suspend fun getFavoriteClubs(): RequestResult<List<Int>> {
        return try {
            // Runs before the repository call and inside the try block, so if authorization
            // throws, the request is never made and an Error is returned.
            userRepository.requireAuthorizedSuspend()
            RequestResult.Success(clubsRepository.getFavoriteClubs())
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun postFavoriteClub(
        clubId: List<Int>
    ): RequestResult<Unit> {
        return try {
            userRepository.requireAuthorizedSuspend()
            // The ids are sent as a JSON array string, for example [5] becomes "[5]".
            val clubIdsString = Gson().toJson(clubId)
            clubsRepository.postFavoriteClub(clubIdsString)
            // Success carries Unit because the repository result is not used.
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    /**
     * Takes an ArrayList rather than a List, but otherwise mirrors postFavoriteClub step for step.
     */
    suspend fun deleteFavoriteClub(
        clubId: ArrayList<Int>
    ): RequestResult<Unit> {
        return try {
            userRepository.requireAuthorizedSuspend()
            val clubIdsString = Gson().toJson(clubId)
            clubsRepository.deleteFavoriteClub(clubIdsString)
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }
}
