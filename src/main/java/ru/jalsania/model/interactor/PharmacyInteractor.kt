/*
 * Serves pharmacy data to callers by combining the pharmacy repository, its local DAO, saved
 * filter flags and the user repository. Each public method is a suspend function that runs its
 * work in try/catch and returns RequestResult.Success or RequestResult.Error. Results are then
 * turned into view objects, either through PharmacyMapper or by building PharmacyVO directly.
 * Favorite operations first check that the user is authorized. Search goes through
 * filterPharmacies, which reads the current filter flags and, when one is set, builds a one-hour
 * opening window from the current clock.
 */
package ru.jalsania.model.interactor

import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.common.base.Joiner
import io.reactivex.Observable
import io.reactivex.Single
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem
import ru.jalsania.model.domain.pharmacy.mapper.PharmacyMapper
import ru.jalsania.model.domain.pharmacy.mapper.PharmacySelectableMapper
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.PharmacyFilterRepository
import ru.jalsania.model.utils.DateTimeUtils

class PharmacyInteractor(
    private val pharmaciesRepository: PharmaciesRepository,
    private val pharmacyFilterRepository: PharmacyFilterRepository,
    interactor: FilterNeoInteractor,
    private val userRepository: UserRepository
) {

    // Maps pharmacies to VOs and drops those without usable coordinates
    private fun filterAndTransform(single: Single<List<PharmacyItem>>): Single<List<AbstractPharmacyVO>> {
        // Splits the single list into an Observable of items so each one is mapped and filtered on
        // its own. toList then gathers the survivors back into a Single, and the cast widens the
        // element type to AbstractPharmacyVO.
        return single
            .toObservable()
            .flatMap { Observable.fromIterable(it) }
            .map(PharmacyMapper::mapPharmacy)
            .filter { pharmacyModel -> pharmacyModel.coordinates.latitude != 0.0 && pharmacyModel.coordinates.longitude != 0.0 }
            .cast(AbstractPharmacyVO::class.java)
            .toList()
    }

    suspend fun addFavoritePharmacySuspend(pharmacyId: Long): RequestResult<Unit> {
        return try {
            // The authorization check runs before the repository call. If it throws, the favorite
            // is never added and the exception comes back as RequestResult.Error.
            userRepository.requireAuthorizedSuspend()
            pharmaciesRepository.addFavoritePharmacySuspend(pharmacyId)
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun deleteFavoritePharmacySuspend(pharmacyId: Long): RequestResult<Unit> {
        return try {
            // Same order as when adding: check authorization first, then delete, with any failure
            // returned as Error.
            userRepository.requireAuthorizedSuspend()
            pharmaciesRepository.deleteFavoritePharmacySuspend(pharmacyId)
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun getFavoritePharmaciesSuspend(): RequestResult<List<PharmacyVO>> {
        return try {
            userRepository.requireAuthorizedSuspend()
            // The inner join on metro leaves out pharmacies with no matching metro row. The
            // favorite flag is compared against the literal 1.
            val query = SimpleSQLiteQuery("SELECT pharmacy.*, metro_name AS metro_name, metro_color AS metro_color " +
                "FROM pharmacy inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id WHERE pharmacy_is_favorite == " + 1)
            // A null DAO result becomes an empty list. Unlike the other lists here, a pharmacy
            // with a null location or a null coordinate is kept; only an explicit 0.0 removes it.
            val pharmacies = pharmaciesRepository.database.getPharmacyDao().getPharmacyPharmaciesAllDataSuspend(query).orEmpty().filter {
                (it.pharmacyLocation?.latitude?.let { latitude -> latitude != 0.0 } ?: true) && (it.pharmacyLocation?.longitude?.let { longitude ->longitude != 0.0 } ?: true)
            }
            RequestResult.Success(pharmacies)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }.map { response ->
            return@map response.map { pharmacy ->
                PharmacyVO(
                    pharmacy.pharmacyId,
                    pharmacy.pharmacyName ?: "",
                    pharmacy.pharmacyAddress ?: "",
                    pharmacy.description,
                    PharmacyMapper.mapCoordinate(pharmacy.pharmacyLocation),
                    pharmacy.schedule ?: "",
                    pharmacy.isFavorite,
                    pharmacy.hasPrescription,
                    pharmacy.phoneNumber ?: "",
                    if (pharmacy.isMetroAvailable) 1 else 0,
                    pharmacy.metro.name ?: "",
                    pharmacy.metro.color ?: "",
                    pharmacy.pharmacy!!.soonOpen == 1,
                    pharmacy.pharmacy!!.status,
                )
            }
        }
    }

    suspend fun getPharmaciesByProductIdSuspend(productId: Long, regionId: Long): RequestResult<List<PharmacyProductVO>> {
        return try {
            val pharmacies = pharmaciesRepository.getPharmaciesByProductIdSuspend(productId, regionId)
                .map(PharmacyMapper::mapProduct)
                .filter { it.coordinates.latitude != 0.0 && it.coordinates.longitude != 0.0 }
            RequestResult.Success(pharmacies)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun getPharmaciesCountSuspend(): Int {
        return try {
            // A null count from the DAO is treated as 0.
            val pharmacies = pharmaciesRepository.database.getPharmacyDao().getPharmaciesCountSuspend() ?: 0
            RequestResult.Success(pharmacies)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }.getOrDefault(0)
    }

    private suspend fun filterPharmacies(nearNeighbourhoods: List<String>, name: String?): List<PharmacyVO> {
        // These "none" and 0 values are what the repository receives when filter 256 is off.
        var neighbourhoodBeginning = "none"
        var neighbourhoodEnding = "none"
        var schedule256Beginning: Long = 0 // if filter 256 is closed
        var schedule256Ending: Long = 0 // if filter 256 is closed

        if (pharmacyFilterRepository.isFilter256Enabled()) {
            val currentTimestamp = System.currentTimeMillis()
            // timeFrom is compared against 86400 below, so it is measured in seconds of the day.
            // The window runs from timeFrom to one hour later.
            val timeFrom = DateTimeUtils.getSecondsOfDay(currentTimestamp)
            neighbourhoodBeginning = DateTimeUtils.formatDay(currentTimestamp)
            schedule256Beginning = timeFrom
            // Handles a window that crosses midnight. For example, at 23:30 timeFrom is 84600;
            // adding 3600 gives 88200, which exceeds 86400. The end then becomes 84600 - 82800 =
            // 1800 (00:30), and the ending day is the day of now plus one hour. At exactly 23:00
            // the sum equals 86400, which is not greater, so the end stays 86400 on the same day.
            if (timeFrom + (1 * 60 * 60) > (24 * 60 * 60)) { // 24x60x60
                schedule256Ending = timeFrom + (-23 * 60 * 60) // -23x60x60
                neighbourhoodEnding = DateTimeUtils.formatDay(currentTimestamp + 1000 * 60 * 60)
            } else {
                schedule256Ending = timeFrom + (1 * 60 * 60)
                neighbourhoodEnding = neighbourhoodBeginning
            }
        }
        // An empty list gives "", and otherwise the names are joined with commas, so ["a","b"]
        // becomes "a,b".
        val nearNeighbourhoodsString = if (nearNeighbourhoods.isEmpty()) "" else Joiner.on(",").join(nearNeighbourhoods)
        // The filter values are read fresh from the filter repository on every search.
        val cityId = pharmacyFilterRepository.getFilterItemId(64)
        val isMetroStationsEnabled = pharmacyFilterRepository.isFilter512Enabled()
        val isFilterHasPrescriptionEnabled = pharmacyFilterRepository.isFilter128Enabled()
        // A null name makes name!! throw. The public callers both pass a non-null String, and
        // their try blocks would catch the exception anyway.
        val pharmacies = pharmaciesRepository.getFilteredPharmaciesSuspend(
            nearNeighbourhoodsString,
            name!!,
            cityId,
            isMetroStationsEnabled,
            schedule256Beginning,
            schedule256Ending,
            neighbourhoodBeginning,
            neighbourhoodEnding,
            isFilterHasPrescriptionEnabled,
            Int.MAX_VALUE - 1,
        ).orEmpty().map { pharmacy ->
            PharmacyVO(
                pharmacy.pharmacyId,
                pharmacy.pharmacyName ?: "",
                pharmacy.pharmacyAddress ?: "",
                pharmacy.description,
                PharmacyMapper.mapCoordinate(pharmacy.pharmacyLocation),
                pharmacy.schedule ?: "",
                pharmacy.isFavorite,
                pharmacy.hasPrescription,
                pharmacy.phoneNumber ?: "",
                if (pharmacy.isMetroAvailable) 1 else 0,
                pharmacy.metro.name ?: "",
                pharmacy.metro.color ?: "",
                pharmacy.pharmacy!!.soonOpen == 1,
                pharmacy.pharmacy!!.status,
            )
        }
        // The coordinate check runs after mapping, so it sees the coordinates produced by
        // PharmacyMapper.mapCoordinate.
        return pharmacies.filter { it.coordinates.latitude != 0.0 && it.coordinates.longitude != 0.0 }
    }

    suspend fun searchPharmacies(name: String): RequestResult<List<PharmacyVO>> {
        return try {
            // Passes an empty list, so the repository receives an empty neighbourhood string.
            val pharmacies = filterPharmacies(emptyList(), name)
            RequestResult.Success(pharmacies)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun searchPharmacies(nearNeighbourhoods: List<String>, name: String): RequestResult<List<PharmacyVO>> {
        return try {
            // Same as the single-argument search, but the given neighbourhoods are joined and
            // passed through.
            val pharmacies = filterPharmacies(nearNeighbourhoods, name)
            RequestResult.Success(pharmacies)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    suspend fun getPharmacySelectableSuspend(pharmacyId: Long): RequestResult<PharmacySelectableVO> {
        return try {
            // Cached pharmacy first, repository fallback when it is missing
            val pharmacy = try {
                // A DAO exception is caught here and turned into null, just like a missing row.
                RequestResult.Success(pharmaciesRepository.database.getPharmacyDao().getPharmacyByIdSuspend(pharmacyId))
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }.getOrDefault(null) ?: pharmaciesRepository.getOnlyCloudPharmacySelectableByIdSuspend(pharmacyId)
            RequestResult.Success(pharmacy)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }.map { PharmacySelectableMapper.mapSelectable(it) }
    }

    suspend fun getPharmacySuspend(pharmacyId: Long): RequestResult<PharmacyVO> {
        return try {
            // The pharmacy is read through the repository's cached lookup and converted with the
            // same mapper used by filterAndTransform.
            val pharmacy = pharmaciesRepository.getCachedPharmacySuspend(pharmacyId = pharmacyId)
            RequestResult.Success(pharmacy)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }.map { PharmacyMapper.mapPharmacy(it) }
    }
}
