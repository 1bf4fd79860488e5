/*
 * Looks up cities together with their regions in Room, as RxJava Single results or as suspend
 * functions. Every fixed query joins city to region on the region id, and the list queries sort by
 * region name, then by city name.
 */
package ru.jalsania.model.data.local.db.dao

import ru.jalsania.model.data.local.db.entity.CityEntity
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Single
import ru.jalsania.model.data.local.db.helper.CityWithRegion

@Dao
interface CityDao : BaseDao<CityEntity> {

    @Transaction
    @Query("SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id ORDER BY region.crw_region_name, city.crw_city_name ASC")
    fun getCities(): Single<List<CityWithRegion>>

    /**
     * Matches the search text anywhere inside crw_city_name_search, so "mos" finds any value
     * containing it, keeping the region-then-city order.
     */
    @Transaction
    @Query("SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id WHERE crw_city_name_search LIKE '%' || :search || '%'  ORDER BY region.crw_region_name, city.crw_city_name ASC")
    fun getCitiesBySearch(search: String): Single<List<CityWithRegion>>

    @RawQuery
    @Deprecated("Метод не паддерживает выбор данных без транзакции, вместо роли и города выбираются идшники, что не удобно")
    fun getCitiesBySearch(query: SupportSQLiteQuery): Single<List<CityWithRegion>>

    /**
     * Returns a list because several rows may share a name; a null name compares as NULL and
     * matches no row.
     */
    @Transaction
    @Query("SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_name= :name")
    fun getCityByName(name: String?): Single<List<CityWithRegion>>

    /**
     * Room fails the Single with EmptyResultSetException when no city has this id.
     */
    @Transaction
    @Query("SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_id= :id")
    fun getCityById(id: Long): Single<CityWithRegion>

    @RawQuery
    suspend fun getCitiesBySearchSuspend(query: SupportSQLiteQuery): List<CityWithRegion>

    @Transaction
    @Query("SELECT city.*,region.* FROM city inner join region ON region.crw_region_id=city.crw_city_regionId WHERE city.crw_city_id= :id")
    suspend fun getCityByIdSuspend(id: Long): CityWithRegion

}
