package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.jalsania.model.data.local.db.entity.FavoriteProductsEntity

@Dao
interface FavoriteProductsDao : BaseDao {

    @Query("SELECT * FROM favorites_table")
    fun getAllFavoriteProducts(): Single<List<FavoriteProductsEntity>>

    /**
     * Emits only the product_id column, and the full list again after every change to the table.
     */
    @Query("SELECT product_id FROM favorites_table")
    fun getAllFavoriteProductsFlow(): Flow<List<Long>>

    @Query("SELECT * FROM favorites_table")
    suspend fun getAllFavoriteProductsSuspend(): List<FavoriteProductsEntity>

    @Query("DELETE FROM favorites_table")
    fun deleteAll()

    @Query("DELETE FROM favorites_table")
    suspend fun deleteAllSuspend()

}
