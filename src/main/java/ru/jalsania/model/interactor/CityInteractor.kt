/*
 * Gives callers city lists and single cities as RequestResult values. It reads the local city
 * table through raw SQLite queries and falls back to the repository's REST API when the local
 * search finds nothing. Each suspend method catches any Throwable and returns it as
 * RequestResult.Error. The region ordering comes from the companion's buildRegionCaseSql, and
 * every entity becomes a CityVO through CityMapper.mapCity.
 */
package ru.jalsania.model.interactor

import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.common.collect.Lists
import io.reactivex.internal.operators.single.SingleMap
import javax.inject.Singleton
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.repository.CityRepository

@Singleton
class CityInteractor(private val mCityRepository: CityRepository) {

    /**
     * The local result wins, and the REST list is used only when the local one is null or empty.
     * An empty query adds the cities with ids 1 and 77 ahead of either list.
     */
    suspend fun getCitiesBySearchQuerySuspend(searchQuery: String): RequestResult<List<CityVO>> {
        return try {
            val citiesResult: MutableList<CityVO> = mutableListOf()
            // Regions 1, 2 and 14 are listed first, in that order
            val allCitiesCachedLevelQuery = SimpleSQLiteQuery("SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id WHERE crw_city_name_search LIKE '%' || ? || '%'  ORDER BY CASE region.crw_region_id${buildRegionCaseSql(
                Lists.newArrayList(
                    1L,
                    2L,
                    14L
                )
            )}, region.crw_region_name, city.crw_city_name ASC",
                arrayOf(searchQuery)
            )
            // The search text is bound as an argument and matched as a substring of
            // crw_city_name_search. Rows that tie on the CASE rank are ordered by region name,
            // then city name.
            val allCitiesCachedLevel: List<CityVO>? = mCityRepository.database.getCityDao()
                .getCitiesBySearchSuspend(allCitiesCachedLevelQuery).map { CityMapper.mapCity(it) }

            val allCitiesGlobalLevel = mutableListOf<CityVO>()

            // sortedBy is stable, so the remote cities keep the server's order within each
            // regionId.
            if (allCitiesCachedLevel.isNullOrEmpty()) {
                allCitiesGlobalLevel.addAll(mCityRepository.restApi.getCities().cities
                    .map { CityMapper.mapCity(it) }.sortedBy { it.regionId })
            }

            // Both lookups go to the local table. Their regionId is set to 0 and regionName is
            // cleared before they are put at the head of the list. If either lookup throws, the
            // whole call returns Error.
            if (searchQuery.isEmpty()) {
                val msk =
                    CityMapper.mapCity(mCityRepository.database.getCityDao().getCityByIdSuspend(1))
                msk.regionId = 0
                msk.regionName = ""
                val spb =
                    CityMapper.mapCity(mCityRepository.database.getCityDao().getCityByIdSuspend(77))
                spb.regionId = 0
                spb.regionName = ""
                citiesResult.add(msk)
                citiesResult.add(spb)
            }
            if (allCitiesCachedLevel.isNullOrEmpty()) {
                citiesResult.addAll(allCitiesGlobalLevel)
            } else {
                citiesResult.addAll(allCitiesCachedLevel)
            }

            RequestResult.Success(citiesResult)
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable)
        }
    }

    /**
     * This has no fixed cities and no region priority. Rows are ordered by numeric region id, and
     * a non-empty local result is returned as it is.
     */
    suspend fun getCitiesWithoutRegionsBySearchQuerySuspend(searchQuery: String): RequestResult<List<CityVO>> {
        return try {
            val result: MutableList<CityVO>?

            val allCitiesCachedLevelQuery = SimpleSQLiteQuery("SELECT * FROM city JOIN region ON city.crw_city_regionId = region.crw_region_id WHERE crw_city_name_search LIKE '%' || ? || '%'  ORDER BY region.crw_region_id, region.crw_region_name, city.crw_city_name ASC",
                arrayOf(searchQuery)
            )
            val allCitiesCachedLevel: List<CityVO>? = mCityRepository.database.getCityDao()
                .getCitiesBySearchSuspend(allCitiesCachedLevelQuery).map { CityMapper.mapCity(it) }

            if (allCitiesCachedLevel.isNullOrEmpty()) {
                result = mutableListOf()
                // The filter is a case-insensitive substring match on name. It runs after sorting,
                // so the regionId order is kept.
                if (searchQuery.isNotEmpty()) {
                    result.addAll(mCityRepository.restApi.getCities().cities
                        .map { CityMapper.mapCity(it) }.sortedBy { it.regionId }
                        .filter {
                            it.name.contains(
                                searchQuery,
                                ignoreCase = true
                            )
                        })
                } else {
                    result.addAll(mCityRepository.restApi.getCities().cities
                        .map { CityMapper.mapCity(it) }.sortedBy { it.regionId })
                }
            } else {
                return RequestResult.Success(allCitiesCachedLevel)
            }

            RequestResult.Success(result)
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable)
        }
    }

    suspend fun getCityByCoordinateSuspend(lat: Double, lng: Double): RequestResult<CityVO> {
        return try {
            RequestResult.Success(
                CityMapper.mapCity(
                    mCityRepository.getCityByCoordinateSuspend(
                        lat,
                        lng
                    )
                )
            )
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable)
        }
    }

    /**
     * Errors from the repository Single pass through SingleMap unchanged and do not become
     * RequestResult.Error.
     */
    fun observeCities() =
        SingleMap(mCityRepository.getCachedCityById()) { RequestResult.Success(it) }

    companion object {
        /**
         * Each region id gets its 1-based position and every other id gets size + 1. For [1, 2,
         * 14] the result is " WHEN 1 THEN 1 WHEN 2 THEN 2 WHEN 14 THEN 3 ELSE 4 END ". An empty
         * list gives " ELSE 1 END ".
         */
        fun buildRegionCaseSql(regions: ArrayList<Long>): String {
            var number = 1

            val stringBuilder = StringBuilder()

            regions.forEach {
                stringBuilder.append(" WHEN ")
                stringBuilder.append(it.toLong())
                stringBuilder.append(" THEN ")
                stringBuilder.append(number++)
            }

            stringBuilder.append(" ELSE ")
            stringBuilder.append(number)
            stringBuilder.append(" END ")

            return stringBuilder.toString()
        }
    }

    /**
     * Reads only the local table, with no REST fallback.
     */
    suspend fun getCityByIdSuspend(cityId: Long): RequestResult<CityVO> {
        return try {
            RequestResult.Success(CityMapper.mapCity(mCityRepository.database.getCityDao().getCityByIdSuspend(cityId)))
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable)
        }
    }

}
