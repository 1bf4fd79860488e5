/*
 * Fetches articles, article product lists and drug compilations, and adds or removes favorite
 * articles, with each method making one suspend call on the injected ClubsRestApi. The class keeps
 * no state beyond that API. List filters are turned into JSON strings or maps before the call.
 * Every method returns the API's response as it is, except getCompilation, which unwraps the
 * product list.
 */
package ru.jalsania.clubs.data.repository

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.clubs.domain.article.items.ArticleResponseItem
import ru.jalsania.clubs.domain.article.items.FavoriteArticlesResponseItem
import ru.jalsania.clubs.network.ClubsRestApi
import ru.jalsania.clubs.network.response.ArticleListResponse
import ru.jalsania.clubs.network.response.ArticleProductResponse
import ru.jalsania.model.domain.product.items.ProductItem

@Singleton
class ArticlesRepository @Inject constructor(
    private val restApi: ClubsRestApi
) {

    suspend fun getArticleById(id: Int): ArticleResponseItem {
        return restApi.getArticle(id)
    }

    suspend fun getArticleBySlug(slug: String): ArticleResponseItem {
        return restApi.getArticleBySlug(slug)
    }

    suspend fun getFavoriteArticles(
        filterClubs: String,
        search: String,
        limit: Int,
        offset: Int
    ): FavoriteArticlesResponseItem {
        // The arguments go by position with offset before limit, which is the reverse of the order
        // this method takes them in.
        return restApi.getFavoriteArticles(filterClubs, search, offset, limit)
    }

    suspend fun getArticleProducts(
        articleId: Int,
        offset: Int,
        limit: Int,
        expDateType: Int
    ): ArticleProductResponse {
        // expDateType is passed second, ahead of offset and limit, although it is the last
        // parameter here.
        return restApi.getArticleDrugs(articleId, expDateType, offset, limit)
    }

    /**
     * offset goes unchanged into the API's page parameter, and the tag and filter-id searches
     * below do the same.
     */
    suspend fun getArticlesBySearch(search: String, offset: Int, limit: Int): ArticleListResponse =
        restApi.searchArticles(search = search, page = offset, limit = limit)

    suspend fun getArticlesByTag(tagSlugsOr: List<String>, offset: Int, limit: Int): ArticleListResponse {
        // The tag slugs go to the API as one JSON array string. For example, listOf("davlenie")
        // becomes "[\"davlenie\"]", and an empty list becomes "[]".
        val gsonTags = Gson().toJson(tagSlugsOr)
        return restApi.searchArticlesByTags(filterTags = gsonTags, page = offset, limit = limit)
    }

    suspend fun getArticlesByFilterIds(
        filterIds: List<Int>,
        offset: Int,
        limit: Int
    ): ArticleListResponse {
        // The ids are serialized like the tag slugs, so listOf(3, 7) becomes "[3,7]", and a new
        // Gson instance is built on each call.
        val gsonFilterIds = Gson().toJson(filterIds)
        return restApi.searchArticlesByIds(gsonFilterIds, page = offset, limit = limit)
    }

    suspend fun getCompilation(
        type: String,
        value: String,
        cityId: Long,
        page: Int,
        pageSize: Int,
        userCityIds: List<Int>
    ): List<ProductItem> {
        // filter always carries type, and name is added only when value has non-whitespace text,
        // so an empty or all-space value sends only type.
        val filter: HashMap<String, String> = hashMapOf<String, String>().apply {
            this["type"] = type
            if (value.isNotBlank()) {
                this["name"] = value
            }
        }
        val sort: HashMap<String, Long> = hashMapOf<String, Long>().apply {
            // A cityId of 0 or below leaves this map empty, so no city_id entry is sent.
            if (cityId > 0) {
                this["city_id"] = cityId
            }
        }

        val response = restApi.getDrugCompilation(
            filters = filter,
            longFilters = sort,
            page = page,
            limit = pageSize,
            drugIds = userCityIds
        )
        // The !! throws a NullPointerException when the response has no product list.
        return response.products!!
    }

    suspend fun postFavoriteArticle(articleId: Int) {
        restApi.addFavoriteArticle(articleId)
    }

    suspend fun deleteFavoriteArticle(articleId: Int) {
        restApi.deleteFavoriteArticle(articleId)
    }

}
