/*
 * Works out which city the pharmacy filter uses and exposes filter flags and filter state,
 * delegating storage to the inherited filterRepository. getFilterCitySuspend first uses the city
 * stored in filter entry 64, with coordinates from the city table. Without that city it uses an
 * authorized user's city, and otherwise the Moscow defaults. Filter state reaches callers as a
 * Flow over the repository's Rx subject, and the reset methods clear filters and sorting or push a
 * new state into that same subject.
 */
package ru.jalsania.model.interactor

import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.entity.filter.FilterState
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.repository.SortingRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.model.repository.filter.PharmacyFilterRepository

class PharmacyFilterInteractor(
    repository: PharmacyFilterRepository,
    private val sortingRepository: SortingRepository,
    private val userRepository: UserRepository,
    private val database: StolichkiDatabase
) : FilterInteractor<PharmacyFilterRepository>(repository) {
    suspend fun getFilterCitySuspend(): RequestResult<CityVO> {
        return try {
            // A missing entry or an empty value counts as no chosen city and sends control to the
            // user-based branch.
            val filter = filterRepository.getFilterInfo2(64).data
            val data = if (filter != null && filter.value.isNotEmpty()) {
                val coordinates = try {
                    // Any exception here, such as a missing row for this id, gives the fallback
                    // coordinates instead of failing the whole lookup.
                    val coordinate = database.getCityDao().getCityByIdSuspend(filter.id.toLong()).city.coordinates
                    CoordinateVO(coordinate.latitude, coordinate.longitude)
                } catch (e: Exception) {
                    // Falls back to the centre of Moscow
                    CoordinateVO(55.751221, 37.61736)
                }
                // Only the id, the name and the location come from the filter; the region fields
                // and checked always come from the Moscow defaults.
                CityVO(
                    cityId = filter.id,
                    cityName = filter.value,
                    regionId = CityVO.Default.createMoscow().regionId,
                    regionName = CityVO.Default.createMoscow().regionName,
                    location = Location(LocationManager.GPS_PROVIDER).apply {
                        latitude = coordinates.latitude
                        longitude = coordinates.longitude
                    },
                    checked = CityVO.Default.createMoscow().checked
                )
            } else {
                // Users who are not authorized always get the Moscow defaults with the fixed
                // coordinates below.
                val city = if (!userRepository.isAuthorizedSuspend()) {
                    CityVO.Default.createMoscow().withLocation(
                        location = Location(LocationManager.GPS_PROVIDER).apply {
                            latitude = 55.751221
                            longitude = 37.61736
                        }
                    )
                } else {
                    val user = userRepository.getAuthUserWithCity()
                    // An authorized user with no city gets the same fallback as a user who is not
                    // authorized.
                    if (user?.city == null) {
                        CityVO.Default.createMoscow().withLocation(
                            location = Location(LocationManager.GPS_PROVIDER).apply {
                                latitude = 55.751221
                                longitude = 37.61736
                            }
                        )
                    } else {
                        val cityItem = userRepository.getAuthUserWithCity()?.city?.city as CityItem
                        // The stored city item is converted through CityMapper, so its location
                        // and region come from that mapping.
                        CityMapper.mapCity(cityItem)
                    }
                }
                city
            }
            RequestResult.Success(data)
        } catch (e: Throwable) {
            // Any throwable from the steps above is returned as an Error result and not rethrown.
            RequestResult.Error(e)
        }
    }

    /**
     * Each collector subscribes to the repository's subject through this conversion.
     */
    fun observeFilterState(): Flow<FilterState> = filterRepository.stateSubject.asFlow()

    fun setCity(city: CityVO) = filterRepository.setCityFilter(city)

    fun isTwentyFourHoursEnabled(): Boolean = filterRepository.isFilter128Enabled()

    fun isNearMetroEnabled(): Boolean = filterRepository.isFilter512Enabled()

    fun isOpenedNearHourEnabled(): Boolean = filterRepository.isFilter256Enabled()

    /**
     * A flag counts as enabled for any type other than 2, and the three methods below use the same
     * test.
     */
    fun isFilter1024Enabled(): Boolean = filterRepository.getFilterInfo2(1024).type != 2

    fun isFilter2048Enabled(): Boolean =
        filterRepository.getFilterInfo2(2048).type != 2

    fun isFilter4096Enabled(): Boolean = filterRepository.getFilterInfo2(4096).type != 2

    fun isFilter4194304Enabled(): Boolean = filterRepository.getFilterInfo2(4194304).type != 2

    fun resetFilters() {
        filterRepository.clearFilters()
        // Product sorting is reset to 0 together with the filters.
        sortingRepository.applicationPreference.storeProductSorting(0)
    }

    /**
     * Observers of observeFilterState receive this state with both fields set to 2.
     */
    fun resetFilterState() = filterRepository.stateSubject.onNext(
        FilterState(
            checked = 2,
            changed = 2
        )
    )
}
