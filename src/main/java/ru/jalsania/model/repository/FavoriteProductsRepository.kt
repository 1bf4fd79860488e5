/*
 * Keeps favourite products in step between the server and the local favourites table, and signals
 * each local change through one shared subject. Add and delete call the REST API first, then
 * update the table, then emit Empty. Replacing the ids rewrites only the table. Reads of ids and
 * product pages go straight to the API.
 */
package ru.jalsania.model.repository

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.utils.RxUtils.Empty
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity
import ru.jalsania.model.data.network.ProductRestApi
import ru.jalsania.model.data.poko.product.Product
import ru.jalsania.model.domain.product.FavoriteProductSortType

@Singleton
class FavoriteProductsRepository(val restApi: ProductRestApi,
                                 val database: StolichkiDatabase) {

    /**
     * defaultSubject is held in the companion object, so every instance shares it; as a
     * BehaviorSubject it hands its latest signal to new subscribers.
     */
    val favoriteProductsSubject = defaultSubject
    val favoriteProductsFlow: Flow<Empty> = favoriteProductsSubject.asFlow()

    suspend fun addFavoriteProductSuspend(productId: Long) {
        // If this call throws, the table stays unchanged and no signal is sent.
        restApi.addFavoriteProductSuspend(productId)
        val relation = FavoriteProductsEntity(productId)
        database.getFavoriteProductsDao().insert(relation)
        favoriteProductsSubject.onNext(Empty.INSTANCE)
    }

    suspend fun deleteFavoriteProductSuspend(productId: Long) {
        restApi.deleteFavoriteProductSuspend(productId)
        val relation = FavoriteProductsEntity(productId)
        database.getFavoriteProductsDao().delete(relation)
        favoriteProductsSubject.onNext(Empty.INSTANCE)
    }


    /**
     * Replaces the locally kept favourite products with the given ids.
     */
    suspend fun setFavoriteProductIds(ids: List<Long>) {
        // The table is cleared before inserting, so an empty list empties it but still emits.
        database.getFavoriteProductsDao().deleteAllSuspend()
        ids.forEach { database.getFavoriteProductsDao().insert(FavoriteProductsEntity(it)) }
        favoriteProductsSubject.onNext(Empty.INSTANCE)
    }

    suspend fun getFavoriteProductsIdsSuspend(): List<Long> {
        return restApi.getFavoriteProductsIdsSuspend()
                .productsIds ?: emptyList()
    }

    suspend fun getFavoriteProductsSuspend(
        page: Int,
        pageSize: Int,
        sortType: FavoriteProductSortType
    ): List<Product>? {
            // The third API parameter keeps its default value
            return restApi.getFavoriteProductSuspend(page, pageSize, sort = sortType.value)
                    .products
    }

    companion object {
        private val defaultSubject = BehaviorSubject.create<Empty>()
    }
}
