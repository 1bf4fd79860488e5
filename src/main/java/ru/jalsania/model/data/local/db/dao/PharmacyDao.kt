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

@Dao
interface PharmacyDao: BaseDao {

    /**
     * Deletes every cart_parts row whose id is not listed. An empty list makes NOT IN true for
     * every row, so the whole table is cleared.
     */
    @Query("delete from cart_parts where id not in ( :ids )")
    fun delete(ids: List<Long>)

    /**
     * Runs before insertWorkTime in insertAll so the stored schedule is replaced, not merged with
     * old rows.
     */
    @Query("DELETE from work_times where pharmacy_id = :pharmacyId")
    fun deleteWorkTimesByPharmacyId(pharmacyId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkTime(workTimes: List<WorkTimeEntity>)

    /**
     * Returns the new row id. insertAll treats -1 as "row already present" and then calls
     * updateRegion.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRegion(region: RegionEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRegion(region: RegionEntity): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCity(city: CityEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCity(city: CityEntity): Int

    /**
     * IGNORE keeps an existing metro row unchanged and returns -1 for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMetro(metro: MetroEntity): Long

    /**
     * The whole list is written in one transaction. A null hit by any !! throws, and no pharmacy
     * from the batch is kept. Region and city are written before the pharmacy that points at them.
     */
    @Transaction
    fun insertAll(pharmacyAllDatas: List<PharmacyAllData>) {
        pharmacyAllDatas.forEach { pharmacyAllData ->
            if (insertRegion(pharmacyAllData.cityWithRegion!!.region) == -1L)
                updateRegion(pharmacyAllData.cityWithRegion!!.region)
            if (insertCity(pharmacyAllData.cityWithRegion!!.city) != -1L)
                updateCity(pharmacyAllData.cityWithRegion!!.city)
            // Metro is optional, so a pharmacy without one writes no metro row.
            if (pharmacyAllData.metro != null) insertMetro(pharmacyAllData.metroEntity!!)
            insert(pharmacyAllData.pharmacy)
            // Old hours are cleared first, so a day dropped from the new list does not stay
            // behind.
            deleteWorkTimesByPharmacyId(pharmacyAllData.pharmacy!!.id)
            insertWorkTime(pharmacyAllData.workTimes!!)
        }
    }

    /**
     * Clears the favourite flag on every pharmacy row at once.
     */
    @Query("UPDATE pharmacies SET is_favorite = 0")
    fun resetFavoriteFlagForAll()

    @Query("UPDATE pharmacies SET is_favorite = 0")
    suspend fun resetFavoriteFlagForAllSuspend()

    /**
     * Matches a single id. An unknown id changes no row.
     */
    @Query("UPDATE pharmacies SET is_favorite = :isFavorite WHERE id = :id")
    fun togglePharmacyFavorite(id: Long, isFavorite: Boolean)

    @Query("UPDATE pharmacies SET is_favorite = :isFavorite WHERE id = :id")
    suspend fun togglePharmacyFavoriteSuspend(id: Long, isFavorite: Boolean)

    /**
     * The caller builds the SQL, and its result columns must map to PharmacyEntity.
     */
    @RawQuery
    fun getPharmacy(supportSQLiteQuery: SupportSQLiteQuery): Single<List<PharmacyEntity>>

    @RawQuery
    suspend fun getPharmacySuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyEntity>?

    @Transaction
    @Query(
        "SELECT p.id, p.region_id, p.city_id, p.metro_id, p.name, p.logo_link, p.shop_num, " +
        "p.address, p.latitude, p.longitude, p.is_open, p.phones, p.delivery, " +
        "p.is_active, p.is_favorite, p.last_update " +
        "FROM pharmacies as p WHERE id = :id"
    )
    /**
     * Runs as a transaction because PharmacyAllData's relations are read in separate queries. When
     * no row matches, Room's Single fails instead of emitting null.
     */
    fun getPharmacyById(id: Long): Single<PharmacyAllData?>

    @Transaction
    @Query(
        "SELECT p.id, p.region_id, p.city_id, p.metro_id, p.name, p.logo_link, p.shop_num, " +
        "p.address, p.latitude, p.longitude, p.is_open, p.phones, p.delivery, " +
        "p.is_active, p.is_favorite, p.last_update " +
        "FROM pharmacies as p WHERE id = :id"
    )
    /**
     * Returns null when no pharmacy has this id.
     */
    suspend fun getPharmacyByIdSuspend(id: Long): PharmacyAllData?

    @Query("SELECT p.* FROM pharmacies as p WHERE p.id IN (:ids) LIMIT :limit OFFSET :offset")
    fun getPharmacyByIds(ids: List<Long>, limit: Int, offset: Int): Single<List<PharmacyEntity>>

    /**
     * Pages through the listed ids. For example, limit 20 and offset 40 give rows 41–60. Without
     * ORDER BY, the rows need not follow the order of ids.
     */
    @Transaction
    @Query("SELECT p.* FROM pharmacies as p WHERE p.id IN (:ids) LIMIT :limit OFFSET :offset")
    suspend fun getPharmaciesByIdsSuspend(ids: List<Long>, limit: Int, offset: Int): List<PharmacyAllData>?

    @Transaction
    @Query("SELECT count(p.id) FROM pharmacies as p")
    suspend fun getPharmaciesCountSuspend(): Int?

    @Transaction
    @Query("SELECT * FROM pharmacies")
    fun getSimpleAllPharmacy(): Single<List<PharmacyEntity>>

    @Transaction
    @Query("SELECT * FROM pharmacies")
    suspend fun getSimpleAllPharmacySuspend(): List<PharmacyEntity>?

    @Transaction
    @Query("SELECT * FROM pharmacies where id = :id")
    fun getSimplePharmacyById(id: Long): Single<PharmacyEntity?>

    @Transaction
    @Query("SELECT * FROM pharmacies where id = :id")
    suspend fun getSimplePharmacyByIdSuspend(id: Long): PharmacyEntity?

    @RawQuery
    suspend fun getPharmacyAllDataSuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyAllData>?

    @RawQuery
    suspend fun getPharmacyPharmaciesAllDataSuspend(supportSQLiteQuery: SupportSQLiteQuery): List<PharmacyAllData>?
}
