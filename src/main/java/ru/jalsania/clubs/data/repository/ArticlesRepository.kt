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
        order: String,
        sort: String,
        page: Int,
        pageSize: Int
    ): FavoriteArticlesResponseItem {
        return restApi.getFavoriteArticles(order, sort, page, pageSize)
    }

    suspend fun getArticleProducts(
        id: Int,
        cityId: Int,
        page: Int,
        pageSize: Int
    ): ArticleProductResponse {
        return restApi.getArticleDrugs(id, cityId, page, pageSize)
    }

    suspend fun getArticlesBySearch(text: String, offset: Int, limit: Int): ArticleListResponse =
        restApi.searchArticles(textFilter = text, offset = offset, limit = limit)

    suspend fun getArticlesByTag(tagList: List<Int>, offset: Int, limit: Int): ArticleListResponse {
        // The tag ids go to the API as one JSON array string. For example, listOf(3, 7) becomes
        // "[3,7]", and an empty list becomes "[]".
        val gsonTags = Gson().toJson(tagList)
        return restApi.searchArticlesByTags(tagList = gsonTags, offset = offset, limit = limit)
    }

    suspend fun getArticlesByFilterIds(
        filterIds: List<Int>,
        offset: Int,
        limit: Int
    ): ArticleListResponse {
        // These ids are encoded the same way as in getArticlesByTag, as one JSON array string such
        // as "[12,40]".
        val gsonFilterIds = Gson().toJson(filterIds)
        return restApi.searchArticlesByIds(gsonFilterIds, offset = offset, limit = limit)
    }

    suspend fun getCompilation(
        type: String,
        value: String,
        cityId: Long,
        page: Int,
        pageSize: Int,
        userCityIds: List<Int>
    ): List<ProductItem> {
        // "type" is always sent. "name" is left out when value is blank, so the filter is not
        // narrowed by an empty name.
        val filter: HashMap<String, String> = hashMapOf<String, String>().apply {
            this["type"] = type
            if (value.isNotBlank()) {
                this["name"] = value
            }
        }
        val sort: HashMap<String, Long> = hashMapOf<String, Long>().apply {
            // city_id is sent only for positive ids. With zero or a negative id, sort goes out as
            // an empty map.
            if (cityId > 0) {
                this["city_id"] = cityId
            }
        }

        val response = restApi.getDrugCompilation(
            filter = filter,
            sort = sort,
            page = page,
            pageSize = pageSize,
            userCityIds = userCityIds
        )
        // This throws NullPointerException when the response has no products list. It never
        // returns an empty list in place of null.
        return response.products!!
    }

    suspend fun postFavoriteArticle(articleId: Int) {
        restApi.addFavoriteArticle(articleId)
    }

    suspend fun deleteFavoriteArticle(articleId: Int) {
        restApi.deleteFavoriteArticle(articleId)
    }

}
