/*
 * Room data-access methods for the pharmacy table and the region, city, metro and work_time rows
 * tied to it. Many reads come twice, once as an RxJava Single and once as a suspend function with
 * a nullable result. insertAll is the write path: in one transaction it inserts or updates each
 * pharmacy's region and city, adds its metro, writes the pharmacy, then replaces its work times.
 * The favourite flag changes through plain UPDATE queries, and the raw-query methods run SQL that
 * the caller builds.
 */
package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Single

import ru.jalsania.model.data.local.db.entity.CityEntity
import ru.jalsania.model.data.local.db.entity.MetroEntity
import ru.jalsania.model.data.local.db.entity.PharmacyEntity
import ru.jalsania.model.data.local.db.entity.RegionEntity
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity
import ru.jalsania.model.data.local.db.helper.PharmacyAllData

/**
 * insert, which insertAll calls for the pharmacy row itself, is not declared here and comes from
 * BaseDao.
 */
@Dao
interface PharmacyDao: BaseDao<PharmacyEntity> {

    /**
     * Deletes the pharmacy rows whose ids are listed.
     */
    @Query("DELETE FROM pharmacy WHERE pharmacy_id IN( :ids )")
    fun delete(ids: List<Long>)

    /**
     * Removes every schedule row of one pharmacy; insertAll calls it before inserting the new list
     * so that hours dropped from the new data do not linger.
     */
    @Query("DELETE FROM work_time WHERE wt_pharmacy_id = :pharmacyId")
    fun deleteWorkTimesByPharmacyId(pharmacyId: Long)

    /**
     * REPLACE overwrites any work_time row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkTime(workTimes: List<WorkTimeEntity>)

    /**
     * Returns the new row id; insertAll treats -1L as no row added and falls back to updateRegion.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRegion(region: RegionEntity): Long

    /**
     * Returns how many rows changed, matched by the entity's primary key; insertAll does not use
     * this count.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRegion(region: RegionEntity): Int

    /**
     * The city row uses the same insert-then-update pairing as the region methods.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCity(city: CityEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCity(city: CityEntity): Int

    /**
     * IGNORE leaves an existing metro row untouched and gives -1L, which insertAll does not check,
     * so metro data is never refreshed here.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMetro(metro: MetroEntity): Long

    @Transaction
    fun insertAll(pharmacyAllDatas: List<PharmacyAllData>) {
        pharmacyAllDatas.forEach { pharmacyAllData ->
            if (insertRegion(pharmacyAllData.cityWithRegion!!.region) == -1L)
                updateRegion(pharmacyAllData.cityWithRegion!!.region)
            if (insertCity(pharmacyAllData.cityWithRegion!!.city) == -1L)
                updateCity(pharmacyAllData.cityWithRegion!!.city)
            // A metro row is written only when the pharmacy has metro data.
            if (pharmacyAllData.metro != null) insertMetro(pharmacyAllData.metroEntity!!)
            insert(pharmacyAllData.pharmacy!!)
            // Old work times are cleared after the pharmacy row is written and before the new ones
            // go in, so the stored schedule matches workTimes exactly.
            deleteWorkTimesByPharmacyId(pharmacyAllData.pharmacy!!.pharmacyId)
            insertWorkTime(pharmacyAllData.workTimes!!)
        }
    }

    /**
     * Clears the favourite mark on every pharmacy; the WHERE clause limits the write to rows that
     * are currently 1.
     */
    @Query("UPDATE pharmacy SET pharmacy_is_favorite = 0 WHERE pharmacy_is_favorite = 1")
    fun resetFavoriteFlagForAll()

    @Query("UPDATE pharmacy SET pharmacy_is_favorite = 0 WHERE pharmacy_is_favorite = 1")
    suspend fun resetFavoriteFlagForAllSuspend()

    /**
     * Sets the flag to isFavorite rather than flipping it, so calling twice with true leaves it
     * true. An unknown id changes nothing.
     */
    @Query("UPDATE pharmacy SET pharmacy_is_favorite = :isFavorite WHERE pharmacy_id = :id")
    fun togglePharmacyFavorite(id: Long, isFavorite: Boolean)

    @Query("UPDATE pharmacy SET pharmacy_is_favorite = :isFavorite WHERE pharmacy_id = :id")
    suspend fun togglePharmacyFavoriteSuspend(id: Long, isFavorite: Boolean)

    /**
     * The caller's SQL must return pharmacy columns that Room can map onto PharmacyEntity.
     */
    @RawQuery
    fun getPharmacy(supportSQLiteQuery: SupportSQLiteQuery): Single<List<PharmacyEntity>>

    @RawQuery
    suspend fun getPharmacySuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyEntity>?

    @Transaction
    @Query(
        "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id " +
        "inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId " +
        "WHERE pharmacy.pharmacy_id= :id"
    )
    /**
     * Because of the inner joins, a pharmacy whose metro, city or region row is missing gives no
     * result, and Room's Single then fails with an empty-result error instead of emitting null.
     */
    fun getPharmacyById(id: Long): Single<PharmacyAllData?>

    @Transaction
    @Query(
        "SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id " +
        "inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId " +
        "WHERE pharmacy.pharmacy_id= :id"
    )
    /**
     * Runs the same query as getPharmacyById, but a missing row gives null here.
     */
    suspend fun getPharmacyByIdSuspend(id: Long): PharmacyAllData?

    @Query("SELECT pharmacy.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join work_time ON work_time.wt_pharmacy_id=pharmacy.pharmacy_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (:ids)  GROUP BY pharmacy.pharmacy_id ORDER BY pharmacy.pharmacy_is_favorite DESC, pharmacy.pharmacy_name_search ASC, pharmacy.pharmacy_address_search ASC LIMIT :limit OFFSET :offset")
    fun getPharmacyByIds(ids: List<Long>, limit: Int, offset: Int): Single<List<PharmacyEntity>>

    /**
     * Pages through the given ids: limit 20 with offset 40 skips 40 rows and returns up to the
     * next 20. No ORDER BY is set, and the inner joins skip pharmacies that lack metro, city or
     * region rows.
     */
    @Transaction
    @Query("SELECT pharmacy.* ,metro.* ,city.* ,region.* FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id inner join region ON region.crw_region_id=city.crw_city_regionId WHERE pharmacy.pharmacy_id IN (:ids) LIMIT :limit OFFSET :offset")
    suspend fun getPharmaciesByIdsSuspend(ids: List<Long>, limit: Int, offset: Int): List<PharmacyAllData>?

    @Transaction
    @Query("SELECT COUNT(*) FROM pharmacy WHERE pharmacy_id IS NOT NULL")
    suspend fun getPharmaciesCountSuspend(): Int?

    @Transaction
    @Query("SELECT * FROM pharmacy")
    fun getSimpleAllPharmacy(): Single<List<PharmacyEntity>>

    /**
     * With no joins, every pharmacy row comes back, including ones whose metro, city or region is
     * absent.
     */
    @Transaction
    @Query("SELECT * FROM pharmacy")
    suspend fun getSimpleAllPharmacySuspend(): List<PharmacyEntity>?

    @Transaction
    @Query("SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= :id")
    fun getSimplePharmacyById(id: Long): Single<PharmacyEntity?>

    /**
     * Returns null when no pharmacy has this id.
     */
    @Transaction
    @Query("SELECT * FROM pharmacy WHERE pharmacy.pharmacy_id= :id")
    suspend fun getSimplePharmacyByIdSuspend(id: Long): PharmacyEntity?

    @RawQuery
    suspend fun getPharmacyAllDataSuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyAllData>?

    @RawQuery
    suspend fun getPharmacyPharmaciesAllDataSuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyAllData>?
}
