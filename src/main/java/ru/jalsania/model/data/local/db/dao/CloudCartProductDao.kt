/*
 * Gives access to the cloud_cart_product table through Room as one-shot RxJava and suspend reads,
 * a Flow that follows the table, and bulk deletion.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity

@Dao
interface CloudCartProductDao : BaseDao<CloudCartProductEntity> {

    @Query("SELECT * FROM cloud_cart_product")
    fun getAllProducts(): Single<List<CloudCartProductEntity>>

    @Query("SELECT * FROM cloud_cart_product")
    suspend fun getAllProductsSuspend(): List<CloudCartProductEntity>

    /**
     * No matching ccp_id makes the Single fail instead of emitting.
     */
    @Query("SELECT * FROM cloud_cart_product WHERE ccp_id=:id")
    fun getProductById(id: Long): Single<CloudCartProductEntity>

    @Query("SELECT * FROM cloud_cart_product WHERE ccp_id=:id")
    suspend fun getProductByIdSuspend(id: Long): CloudCartProductEntity

    /**
     * Room re-runs this query and emits a new list whenever cloud_cart_product changes, including
     * after deleteAll.
     */
    @Query("SELECT * FROM cloud_cart_product")
    fun getCachedCartProducts(): Flow<List<CloudCartProductEntity>>

    @Query("DELETE FROM cloud_cart_product")
    fun deleteAll()

    @Query("DELETE FROM cloud_cart_product")
    suspend fun deleteAllSuspend()

}
