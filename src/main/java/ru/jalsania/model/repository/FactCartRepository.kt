/*
 * Stores one cart as two database tables, products and bad parts, plus a store id kept in
 * preferences, and rebuilds them into a FactCart when read. Most single reads wrap the DAO call in
 * runCatching and fall back to an empty entity or list, so a failure looks like missing data.
 * Saving clears everything before inserting, so each save replaces the whole cart.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class FactCartRepository(
    private val mDataBase: StolichkiDatabase,
    val preference: ApplicationPreference,
) {
    /**
     * Sums countUnit plus countNeed over every product and adds productCount from every bad part;
     * a product with 2 and 1 plus a part with 3 gives 6, and an empty cart gives 0.
     */
    suspend fun getFactCartProductsNeededCountSuspend(): Int {
        val savedCart = getCachedCartSuspend()
        val productCount =
            savedCart.products.sumOf { it.countUnit + it.countNeed }
        val badPartsCount =
            savedCart.badParts.sumOf { it.productCount }

        return productCount + badPartsCount
    }

    /**
     * Not wrapped in runCatching, so DAO errors reach the caller here and in the methods that call
     * this one.
     */
    suspend fun getCachedCartSuspend(): FactCart {
        val cloudProducts =
            mDataBase.getCloudCartProductDao().getAllProductsSuspend()

        val cloudParts =
            mDataBase.getCloudCartPartDao().getAllPartsSuspend()

        return FactCart(
            products = cloudProducts,
            badParts = cloudParts,
            storeId = preference.factCartPharmacyId,
        )
    }

    /**
     * An exception or a null result gives a default-constructed entity, so callers never receive
     * null.
     */
    suspend fun getCachedProductByIdSuspend(id: Long): CloudCartProductEntity =
        runCatching { mDataBase.getCloudCartProductDao().getProductByIdSuspend(id) }
            .getOrNull() ?: CloudCartProductEntity()

    suspend fun getCachedPartByIdSuspend(id: Long): CloudCartPartEntity =
        runCatching { mDataBase.getCloudCartPartDao().getPartByIdSuspend(id) }
            .getOrNull() ?: CloudCartPartEntity()

    /**
     * Loads the whole cart and scans its products, where the getter above queries by id.
     */
    suspend fun getCachedCartProductSuspend(productId: Long): CloudCartProductEntity {
        val savedCart = getCachedCartSuspend()
        return savedCart.products.firstOrNull {
            it.id == productId
        } ?: CloudCartProductEntity()
    }

    suspend fun getCachedPartsByProductIdSuspend(productId: Long): List<CloudCartPartEntity> =
        runCatching { mDataBase.getCloudCartPartDao().getPartsByProductIdSuspend(productId) }
            .getOrNull() ?: emptyList()

    suspend fun getAllPartsSuspend(): List<CloudCartPartEntity> =
        runCatching { mDataBase.getCloudCartPartDao().getAllPartsSuspend() }
            .getOrNull() ?: emptyList()

    suspend fun saveCartSuspend(factCart: FactCart): Boolean {
        deleteCartSuspend()
        mDataBase.getCloudCartProductDao().insert(factCart.products)
        mDataBase.getCloudCartPartDao().insert(factCart.badParts)
        preference.factCartPharmacyId = factCart.storeId
        // Any path that finishes returns true; failures come out as exceptions.
        return true
    }

    suspend fun deleteCartSuspend() {
        mDataBase.getCloudCartProductDao().deleteAllSuspend()
        mDataBase.getCloudCartPartDao().deleteAllSuspend()
        preference.factCartPharmacyId = 0L
    }
}
