/*
 * Room access to the pharmacies_sync table, reading the one record with id 1 either as an RxJava
 * Maybe or from a suspend function.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Maybe

import ru.jalsania.model.data.local.db.entity.PharmaciesSyncEntity

@Dao
abstract class PharmacySyncDao: BaseDao<PharmaciesSyncEntity> {

    /**
     * The Maybe completes without a value when no row with id 1 exists.
     */
    @Query("SELECT * FROM pharmacies_sync WHERE id = 1")
    abstract fun getLastTimeSync(): Maybe<PharmaciesSyncEntity>

    /**
     * Returns null when that row is absent.
     */
    @Query("SELECT * FROM pharmacies_sync WHERE id = 1")
    abstract suspend fun getLastTimeSyncSuspend(): PharmaciesSyncEntity?
}
