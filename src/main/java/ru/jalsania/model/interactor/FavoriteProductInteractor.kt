/*
 * Coordinates the user's favourite products between the server API, the local favourites table and
 * the sign-in check. Most calls first confirm the user is authorized, then go to the repository or
 * straight to the DAO. The suspend methods turn any exception into RequestResult.Error instead of
 * throwing. getProductsIdsSuspend overwrites the local table with the server's ids.
 * getAllFavoriteProductsFlow re-reads that table once at start and again whenever the repository's
 * change flow emits. The Rx add and delete methods touch the local table only after the server
 * call completes.
 */
package ru.jalsania.model.interactor

import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.utils.RxUtils.Empty
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.repository.FavoriteProductAction
import ru.jalsania.model.repository.FavoriteProductsRepository
import ru.jalsania.model.repository.UserRepository

class FavoriteProductInteractor(
    private val mFavoriteProductsRepository: FavoriteProductsRepository,
    private val mUserRepository: UserRepository,
) {

    /**
     * Requests one page from the repository, passing offset as page and count as pageSize
     * unchanged. Any null list becomes empty, and an unauthorized user or any failure gives Error.
     */
    suspend fun getFavoriteProductsSuspend(
        offset: Int, count: Int, sortType: FavoriteProductSortType,
    ): RequestResult<List<ProductVO>> {
        return try {
            mUserRepository.requireAuthorizedSuspend()
            val products = mFavoriteProductsRepository.getFavoriteProductsSuspend(
                page = offset, pageSize = count, sortType = sortType
            )
            RequestResult.Success(products.orEmpty().map { ProductMapper.toProductVO(it) })
        } catch (th: Throwable) {
            RequestResult.Error(th)
        }
    }

    /**
     * The favourite product ids of the local table, again after each add, delete or replace
     * (an empty set when the user isn't signed in).
     */
    fun getAllFavoriteProductsFlow(): Flow<Set<Long>> = mFavoriteProductsRepository.favoriteProductsFlow
        .onStart { emit(Empty.INSTANCE) }
        .map { getCachedFavoriteProductsSuspend().getOrDefault(emptyList()).toSet() }

    // read
    suspend fun getCachedFavoriteProductsSuspend(): RequestResult<List<Long>> {
        return try {
            // If this throws, the Error result becomes an empty set in getAllFavoriteProductsFlow
            // through getOrDefault.
            mUserRepository.requireAuthorizedSuspend()
            // Reads the whole local table through the DAO with no server call, so it returns only
            // what has been stored locally.
            val list = mFavoriteProductsRepository.database.getFavoriteProductsDao().getAllFavoriteProductsSuspend()
            RequestResult.Success(list.map { it.id })
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
    }

    // write
    suspend fun getProductsIdsSuspend(): RequestResult<List<Long>> {
        return try {
            // Unlike the other suspend methods, a signed-out user is not an error here: the result
            // is Success(emptyList()) and the local table is left untouched.
            val result = if (mUserRepository.isAuthorizedSuspend()) {
                val favoriteProductsIds = mFavoriteProductsRepository.getFavoriteProductsIdsSuspend()
                // The server ids are written locally before they are returned. If the replace
                // throws, the ids are lost and the result is Error.
                replaceFavoriteProducts(favoriteProductsIds)
                favoriteProductsIds
            } else {
                emptyList()
            }
            RequestResult.Success(result)
        } catch (th: Throwable) {
            RequestResult.Error(th)
        }
    }

    /**
     * The table is cleared before inserting, so ids no longer on the server disappear locally. For
     * example, local rows {1, 2} and server ids [2, 3] leave rows 2 and 3. An empty list leaves
     * the table empty.
     */
    private fun replaceFavoriteProducts(list: List<Long>) {
        val entities = list.map { FavoriteProductsEntity(it) }
        mFavoriteProductsRepository.database.run {
            getFavoriteProductsDao().deleteAll()
            getFavoriteProductsDao().insert(entities)
        }
    }

    /**
     * Success carries only Unit. A failure in either the auth check or the repository call becomes
     * Error.
     */
    suspend fun addFavoriteProductSuspend(productId: Long): RequestResult<Unit> {
        return try {
            mUserRepository.requireAuthorizedSuspend()
            mFavoriteProductsRepository.addFavoriteProductSuspend(productId)
            RequestResult.Success(Unit)
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
    }

    /**
     * Same shape as addFavoriteProductSuspend, but it removes the product through the repository.
     */
    suspend fun deleteFavoriteProductSuspend(productId: Long): RequestResult<Unit> {
        return try {
            mUserRepository.requireAuthorizedSuspend()
            mFavoriteProductsRepository.deleteFavoriteProductSuspend(productId)
            RequestResult.Success(Unit)
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
    }

    /**
     * The local row is added only after the server call completes.
     */
    fun addFavoriteProduct(productId: Long): Completable =
        mFavoriteProductsRepository.restApi.addFavoriteProduct(productId)
            .doOnComplete(FavoriteProductAction(mFavoriteProductsRepository, productId, 1))

    /**
     * Waits for requireAuth before calling the server, which addFavoriteProduct does not do. The
     * local row is deleted only after the server delete completes, so a failed request keeps the
     * cached id.
     */
    fun deleteFavoriteProduct(productId: Long): Completable {
        return mUserRepository.requireAuth().flatMapCompletable {
            mFavoriteProductsRepository.restApi.deleteFavoriteProduct(productId)
                .doOnComplete { mFavoriteProductsRepository.database.getFavoriteProductsDao().delete(FavoriteProductsEntity(productId)) }
        }
    }
}
