package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity

@Dao
interface CloudCartProductDao : BaseDao {

    @Query("SELECT * FROM cloudcart_products_table")
    fun getAllProducts(): Single<List<CloudCartProductEntity>>

    @Query("SELECT * FROM cloudcart_products_table")
    suspend fun getAllProductsSuspend(): List<CloudCartProductEntity>

    @Query("SELECT * FROM cloudcart_products_table WHERE id = :id")
    fun getProductById(id: Long): Single<CloudCartProductEntity>

    @Query("SELECT * FROM cloudcart_products_table WHERE id = :id")
    suspend fun getProductByIdSuspend(id: Long): CloudCartProductEntity

    /**
     * This Flow emits the current contents, then the whole list again after each change to the
     * table.
     */
    @Query("SELECT * FROM cloudcart_products_table")
    fun getCachedCartProducts(): Flow<List<CloudCartProductEntity>>

    /**
     * Runs synchronously. Room refuses it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("DELETE FROM cloudcart_products_table")
    fun deleteAll()

    @Query("DELETE FROM cloudcart_products_table")
    suspend fun deleteAllSuspend()

}
