package ru.jalsania.model.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Single
import ru.jalsania.model.data.local.db.helper.CityWithRegion

@Dao
interface CityDao : BaseDao {

    @Transaction
    @Query("SELECT * FROM cities ORDER BY name ASC")
    fun getCities(): Single<List<CityWithRegion>>

    /**
     * Matches the search text anywhere in the name. A % or _ typed by the user acts as a wildcard.
     */
    @Transaction
    @Query("SELECT * FROM cities WHERE name LIKE '%'||:search||'%' ORDER BY name ASC")
    fun getCitiesBySearch(search: String): Single<List<CityWithRegion>>

    @RawQuery
    @Deprecated("Метод не паддерживает выбор данных без транзакции, вместо роли и города выбираются идшники, что не удобно")
    fun getCitiesBySearch(query: SupportSQLiteQuery): Single<List<CityWithRegion>>

    /**
     * If name is null, "= NULL" matches no row, so the list comes back empty.
     */
    @Transaction
    @Query("SELECT * FROM cities WHERE name = :name ORDER BY name ASC")
    fun getCityByName(name: String?): Single<List<CityWithRegion>>

    @Transaction
    @Query("SELECT * FROM cities WHERE id = :id")
    fun getCityById(id: Long): Single<CityWithRegion>

    @RawQuery
    suspend fun getCitiesBySearchSuspend(query: SupportSQLiteQuery): List<CityWithRegion>

    @Transaction
    @Query("SELECT * FROM cities WHERE id = :id")
    suspend fun getCityByIdSuspend(id: Long): CityWithRegion

}
