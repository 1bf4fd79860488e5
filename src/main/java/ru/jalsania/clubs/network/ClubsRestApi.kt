/*
 * Declares the clubs HTTP API for Retrofit, which generates the implementation. Each suspend
 * method sends one request built from its annotations and, where it has a return type, decodes the
 * JSON body into a response class. Several methods share a path and differ only in which query
 * keys they send or which class reads the reply, so the caller picks the behaviour by picking the
 * method. List endpoints are paged with page and limit, and favorites are changed with POST and
 * DELETE on the same paths they are read from.
 */
package ru.jalsania.clubs.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.jalsania.clubs.network.request.PostFavoriteClubsBody
import ru.jalsania.clubs.network.response.ArticleListResponse
import ru.jalsania.clubs.network.response.ArticleProductResponse
import ru.jalsania.clubs.network.response.ArticleResponse
import ru.jalsania.clubs.network.response.ClubCategoryDetailsResponse
import ru.jalsania.clubs.network.response.ClubDetailsResponse
import ru.jalsania.clubs.network.response.ClubsMainResponse
import ru.jalsania.clubs.network.response.ClubsResponse
import ru.jalsania.clubs.network.response.FavoriteArticlesResponse
import ru.jalsania.clubs.network.response.FavoriteClubsResponse
import ru.jalsania.clubs.network.response.TagResponse
import ru.jalsania.model.data.network.response.catalog.ProductResponse

interface ClubsRestApi {

    /**
     * Same clubs endpoint as getClubsPage, but it also sends cacheMinutes as the neo-cache-minutes
     * header and decodes only the clubs and main_articles keys.
     */
    @GET("clubs")
    suspend fun getClubsMain(
        @Header(value = "neo-cache-minutes") cacheMinutes: Int,
        @Query("index") index: Int,
        @Query("filter_clubs") filterClubs: String,
        @Query("filter_name") filterName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ClubsMainResponse

    /**
     * Retrofit repeats filter_clubs once per list element, so listOf(3, 7) becomes
     * filter_clubs=3&filter_clubs=7, unlike the single String value used by the other methods.
     */
    @GET("clubs/tags")
    suspend fun getClubTags(
        @Query("filter_clubs") filterClubs: List<Int>,
    ): TagResponse

    @GET("clubs")
    suspend fun getClubsPage(
        @Query("index") index: Int,
        @Query("filter_clubs") filterClubs: String,
        @Query("filter_name") filterName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ClubsResponse

    @GET("clubs/{club_id}/categories/{category_id}")
    suspend fun getClubCategoryDetails(
        @Path("club_id") clubId: Int,
        @Path("category_id") categoryId: Int,
        @Query("filter_name") filterName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ClubCategoryDetailsResponse

    @GET("clubs/{club_id}")
    suspend fun getClubDetails(
        @Path("club_id") clubId: Int,
        @Query("filter_name") filterName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ClubDetailsResponse

    /**
     * This method and the next two call one search endpoint and differ only in the query key they
     * send: filter_tags, search or filter_ids.
     */
    @GET("clubs/articles/search")
    suspend fun searchArticlesByTags(
        @Query("filter_tags") filterTags: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ArticleListResponse

    @GET("clubs/articles/search")
    suspend fun searchArticles(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ArticleListResponse

    @GET("clubs/articles/search")
    suspend fun searchArticlesByIds(
        @Query("filter_ids") filterIds: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ArticleListResponse

    @GET("clubs/articles/{article_id}")
    suspend fun getArticle(
        @Path("article_id") articleId: Int,
    ): ArticleResponse

    /**
     * Uses the same {article_id} placeholder as getArticle, so the slug string takes the numeric
     * id's place in the path.
     */
    @GET("clubs/articles/{article_id}")
    suspend fun getArticleBySlug(
        @Path("article_id") articleSlug: String,
    ): ArticleResponse

    @GET("clubs/articles/{article_id}/drugs")
    suspend fun getArticleDrugs(
        @Path("article_id") articleId: Int,
        @Query("city_id") cityId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ArticleProductResponse

    @GET("clubs/favorite")
    suspend fun getFavoriteClubs(): FavoriteClubsResponse

    /**
     * Declares no return type; a non-2xx reply surfaces as an exception thrown from the suspend
     * call.
     */
    @POST("clubs/favorite")
    suspend fun addFavoriteClubs(@Body body: PostFavoriteClubsBody)

    @HTTP(hasBody = true, path = "clubs/favorite", method = "DELETE")
    suspend fun deleteFavoriteClubs(@Body body: PostFavoriteClubsBody)

    @GET("clubs/favorite/articles")
    suspend fun getFavoriteArticles(
        @Query("filter_clubs") filterClubs: String,
        @Query("filter_name") filterName: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): FavoriteArticlesResponse

    @DELETE("clubs/favorite/articles/{article_id}")
    suspend fun deleteFavoriteArticle(
        @Path("article_id") articleId: Int,
    )

    @POST("clubs/favorite/articles/{article_id}")
    suspend fun addFavoriteArticle(
        @Path("article_id") articleId: Int,
    )

    /**
     * Each entry of both maps becomes its own query parameter, and drug_ids[] is repeated once per
     * id, so [5, 9] yields two drug_ids[] parameters.
     */
    @GET("drugs/compilation")
    suspend fun getDrugCompilation(
        @QueryMap filters: Map<String, String>,
        @QueryMap longFilters: Map<String, Long>,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("drug_ids[]") drugIds: List<Int>,
    ): ProductResponse
}
