/*
 * Keeps the favorite_products table in Room, read whole via RxJava or suspend calls, watched as
 * ids via Flow, and cleared in bulk.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity

@Dao
interface FavoriteProductsDao : BaseDao<FavoriteProductsEntity> {

    @Query("SELECT * FROM favorite_products")
    fun getAllFavoriteProducts(): Single<List<FavoriteProductsEntity>>

    /**
     * Selects only the id column and emits a fresh list each time the table changes.
     */
    @Query("SELECT id FROM favorite_products")
    fun getAllFavoriteProductsFlow(): Flow<List<Long>>

    @Query("SELECT * FROM favorite_products")
    suspend fun getAllFavoriteProductsSuspend(): List<FavoriteProductsEntity>

    @Query("DELETE FROM favorite_products")
    fun deleteAll()

    @Query("DELETE FROM favorite_products")
    suspend fun deleteAllSuspend()

}
