/*
 * Wraps article and product repository calls so that callers receive a RequestResult instead of
 * exceptions. Each method calls ArticlesRepository, converts the raw response with the domain
 * mapping extensions or ProductMapper, and returns Success; any Throwable caught by its try
 * becomes Error. The filter-id listing and the favorite methods call
 * UserRepository.requireAuthorizedSuspend before the repository call, while the tag, search, id,
 * slug and product lookups do not. The only state is the two injected repositories.
 */
package ru.jalsania.clubs.domain.interactor

import com.google.gson.Gson
import ru.jalsania.clubs.data.repository.ArticlesRepository
import ru.jalsania.clubs.domain.article.vo.ArticleResponseVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.article.vo.FavoriteArticlesVO
import ru.jalsania.clubs.domain.toArticleResponseVO
import ru.jalsania.clubs.domain.toArticleVO
import ru.jalsania.clubs.domain.toNewArticleVO
import ru.jalsania.clubs.domain.toClubVO
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.repository.UserRepository

class ArticlesInteractor(
    private val articlesRepository: ArticlesRepository,
    private val userRepository: UserRepository
) {
    suspend fun getArticlesByTag(
        tags: List<String>,
        offset: Int,
        limit: Int
    ): RequestResult<List<NewArticleVO>> {
        return try {
            val response = articlesRepository.getArticlesByTag(
                offset = offset,
                limit = limit,
                tagSlugsOr = tags
            )
            // Only the article list of the response is kept, and each item is converted with
            // toNewArticleVO.
            RequestResult.Success(response.article.map { it.toNewArticleVO() })
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }
    }

    suspend fun getArticlesBySearch(
        offset: Int,
        limit: Int,
        search: String,
    ): RequestResult<List<NewArticleVO>> {
        return try {
            val response = articlesRepository.getArticlesBySearch(
                offset = offset,
                limit = limit,
                search = search
            )
            RequestResult.Success(response.article.map { it.toNewArticleVO() })
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }
    }

    suspend fun getArticlesByFilterIds(
        ids: List<Int>,
        offset: Int,
        limit: Int,
    ): RequestResult<List<NewArticleVO>> {
        return try {
            // If this check throws, the repository is never called and the exception comes back as
            // Error.
            userRepository.requireAuthorizedSuspend()
            val response = articlesRepository.getArticlesByFilterIds(
                filterIds = ids,
                offset = offset,
                limit = limit
            )
            RequestResult.Success(response.article.map { it.toNewArticleVO() })
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }
    }

    suspend fun getFavoriteArticles(
        limit: Int,
        page: Int,
        query: String,
        filterClub: List<*>,
    ) = try {
        userRepository.requireAuthorizedSuspend()
        // The club filter is sent to the backend as a JSON string
        val clubFilters = Gson().toJson(filterClub)
        RequestResult.Success(articlesRepository.getFavoriteArticles(
            filterClubs = clubFilters,
            search = query,
            limit = limit,
            offset = page
        ))
    } catch (ex: Throwable) {
        RequestResult.Error(ex)
    }.map {
        FavoriteArticlesVO(
            clubs = ArrayList(it.clubs.map { club -> club.toClubVO() }),
            articles = ArrayList(it.articles.map { article -> article.toArticleVO() }),
            topBannerImage = it.topBannerImage,
        )
    }

    suspend fun getArticleById(id: Int): RequestResult<ArticleResponseVO> {
        return try {
            // The raw response is wrapped first and converted to ArticleResponseVO in the map that
            // follows, outside the try.
            RequestResult.Success(articlesRepository.getArticleById(id))
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }.map { it.toArticleResponseVO() }
    }

    suspend fun getArticleBySlug(slug: String): RequestResult<ArticleResponseVO> {
        return try {
            // This is the same flow as getArticleById, keyed by slug instead of numeric id.
            RequestResult.Success(articlesRepository.getArticleBySlug(slug))
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }.map { it.toArticleResponseVO() }
    }

    suspend fun postFavoriteArticle(favoriteId: Int): RequestResult<Unit> {
        return try {
            userRepository.requireAuthorizedSuspend()
            // The call's return value is discarded, so Success(Unit) only means that neither call
            // threw.
            articlesRepository.postFavoriteArticle(favoriteId)
            RequestResult.Success(Unit)
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }
    }

    suspend fun deleteFavoriteArticle(favoriteId: Int): RequestResult<Unit> {
        return try {
            userRepository.requireAuthorizedSuspend()
            // This mirrors postFavoriteArticle: an authorization check, then a call whose result
            // is ignored.
            articlesRepository.deleteFavoriteArticle(favoriteId)
            RequestResult.Success(Unit)
        } catch (ex: Throwable) {
            RequestResult.Error(ex)
        }
    }

    suspend fun getCompilationProducts(
        slug: String,
        resource: String,
        offset: Int,
        limit: Int,
        excludeIds: List<Int>,
    ) = try {
        // Arguments are renamed on the way down: slug goes in as type, resource as value, offset
        // as page, limit as pageSize and excludeIds as userCityIds, with cityId fixed at 1.
        // ProductMapper.transform runs inside the try, so its failures also become Error.
        RequestResult.Success(
            ProductMapper.transform(
                articlesRepository.getCompilation(
                type = slug,
                value = resource,
                cityId = 1L,
                page = offset,
                pageSize = limit,
                userCityIds = excludeIds,
            )))
    } catch (ex: Throwable) {
        RequestResult.Error(ex)
    }

    suspend fun getArticleProducts(articleId: Int, offset: Int, limit: Int, expDateType: Int) = try {
        // Only the drugs field of the response reaches ProductMapper.transform, and that
        // conversion is still inside the try.
        RequestResult.Success(
            ProductMapper.transform(
                articlesRepository.getArticleProducts(
                    articleId = articleId,
                    offset = offset,
                    limit = limit,
                    expDateType = expDateType,
                ).drugs
            )
        )
    } catch (ex: Throwable) {
        RequestResult.Error(ex)
    }
}
