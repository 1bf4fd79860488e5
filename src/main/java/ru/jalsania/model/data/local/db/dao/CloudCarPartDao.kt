/*
 * Reads and clears the cloud_cart_product_bad_parts table, with each query offered as an RxJava
 * Single and as a suspend twin returning the same rows. Parts are found singly by cpp_partpart_id
 * or as a group by cpp_partproduct_id.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity

@Dao
abstract class CloudCarPartDao : BaseDao<CloudCartPartEntity> {

    @Query("SELECT * FROM cloud_cart_product_bad_parts")
    abstract fun getAllParts(): Single<List<CloudCartPartEntity>>

    @Query("SELECT * FROM cloud_cart_product_bad_parts")
    abstract suspend fun getAllPartsSuspend(): List<CloudCartPartEntity>

    /**
     * A Single from Room fails with EmptyResultSetException if no part has this id.
     */
    @Query("SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partpart_id=:id")
    abstract fun getPartById(id: Long): Single<CloudCartPartEntity>

    @Query("SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partpart_id=:id")
    abstract suspend fun getPartByIdSuspend(id: Long): CloudCartPartEntity

    @Query("SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partproduct_id=:productId")
    abstract fun getPartsByProductId(productId: Long): Single<List<CloudCartPartEntity>>

    @Query("SELECT * FROM cloud_cart_product_bad_parts WHERE cpp_partproduct_id=:productId")
    abstract suspend fun getPartsByProductIdSuspend(productId: Long): List<CloudCartPartEntity>

    /**
     * Removes every row, after which the product filters return empty lists.
     */
    @Query("DELETE FROM cloud_cart_product_bad_parts")
    abstract fun deleteAll()

    @Query("DELETE FROM cloud_cart_product_bad_parts")
    abstract suspend fun deleteAllSuspend()

}
