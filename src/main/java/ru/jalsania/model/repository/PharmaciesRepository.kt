/*
 * Joins the pharmacy REST API and the local database into one injected singleton that serves
 * pharmacy data. Adding or removing a favourite goes to the server first and then sets the local
 * favourite flag. Details, favourite ids and per-product pharmacy lists come only from the
 * network. Search runs only against local tables, through a raw SQL query built from the filter
 * arguments. A state flow holds the current location and starts from a fixed coordinate.
 */
package ru.jalsania.model.repository

import android.location.Location
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.PharmacyEntity
import ru.jalsania.model.data.network.PharmacyRestApi
import ru.jalsania.model.data.poko.pharmacy.PharmacyDetails
import ru.jalsania.model.domain.pharmacy.item.PharmacyItem

@Singleton
class PharmaciesRepository @Inject constructor(
    val database: StolichkiDatabase,
    private val mRestApi: PharmacyRestApi
) {
    /**
     * A MutableStateFlow always holds a value, so collectors get these fixed coordinates until
     * another location is assigned.
     */
    val locationState = MutableStateFlow(
        Location("gps").apply {
            latitude = 55.751221
            longitude = 37.617363
        }
    )

    suspend fun getFavoriteStoresIdsSuspend() =
        mRestApi.getFavoriteStoresSuspend().favoritePharmacyIds

    /**
     * Marks exactly the given pharmacies as favourites.
     */
    suspend fun setFavoritePharmacyIds(ids: List<Long>) {
        // The reset must run before the loop, so pharmacies missing from ids lose their flag; an
        // empty list therefore clears every favourite.
        database.getPharmacyDao().resetFavoriteFlagForAllSuspend()
        ids.forEach { database.getPharmacyDao().togglePharmacyFavoriteSuspend(it, true) }
    }

    suspend fun addFavoritePharmacySuspend(pharmacyId: Long) {
        // If the server call throws, the exception leaves the method before the local flag
        // changes, so the local flag is only set after the server call returns.
        mRestApi.addFavoritePharmacySuspend(pharmacyId)
        database.getPharmacyDao().togglePharmacyFavoriteSuspend(pharmacyId, true)
    }

    suspend fun deleteFavoritePharmacySuspend(pharmacyId: Long) {
        mRestApi.deleteFavoritePharmacySuspend(pharmacyId)
        database.getPharmacyDao().togglePharmacyFavoriteSuspend(pharmacyId, false)
    }

    suspend fun getOnlyCloudPharmacyDetailsByIdSuspend(pharmacyId: Long): PharmacyDetails =
        mRestApi.getPharmacyDetailsSuspend(pharmacyId).pharmacyDetail

    /**
     * Makes the same request as the method above and returns the same field.
     */
    suspend fun getOnlyCloudPharmacySelectableByIdSuspend(pharmacyId: Long): PharmacyDetails =
        mRestApi.getPharmacyDetailsSuspend(pharmacyId).pharmacyDetail

    suspend fun getPharmaciesByProductIdSuspend(productId: Long) =
        mRestApi.getPharmaciesProductIdSuspend(productId).pharmacies

    suspend fun getPharmaciesByProductIdSuspend(productId: Long, regionId: Long) =
        mRestApi.getPharmaciesProductIdSuspend(productId, regionId).pharmacies

    /**
     * When no row exists, a default-constructed entity is returned, so callers never get null.
     */
    suspend fun getCachedPharmacySuspend(pharmacyId: Long) =
        database.getPharmacyDao().getSimplePharmacyByIdSuspend(pharmacyId) ?: PharmacyEntity()

    suspend fun getPharmaciesSyncFileSuspend() = mRestApi.getPharmaciesFileSuspend().file

    suspend fun getFilteredPharmaciesSuspend(
        pharmacyIds: String?,
        searchQuery: String,
        cityId: Long,
        nearMetro: Boolean,
        currentTime: Long,
        blockTime: Long,
        startDay: String?,
        endDay: String?,
        dayTimePharmacy: Boolean,
        pageSize: Int
    ) = database.getPharmacyDao().getPharmacyAllDataSuspend(
        SimpleSQLiteQuery(
            /* query = */ StringBuilder().apply {
                // Inner joins drop any pharmacy that has no matching metro, work_time, city or
                // region row.
                append(
                    "SELECT pharmacy.*, metro_name AS metro_name, metro_color AS metro_color, metro_name_search AS metro_name_search FROM pharmacy " +
                            "inner join metro ON metro.metro_id=pharmacy.pharmacy_metro_id " +
                            "inner join work_time ON work_time.wt_pharmacy_id=pharmacy.pharmacy_id " +
                            "inner join city ON city.crw_city_id=pharmacy.pharmacy_city_id " +
                            "inner join region ON region.crw_region_id=city.crw_city_regionId "
                )
                // All three placeholders take searchQuery, so a row matches when the query appears
                // anywhere in its address, metro name or pharmacy name.
                append(
                    "WHERE  ( pharmacy.pharmacy_address_search LIKE '%' || ? || '%' " +
                            " OR metro.metro_name_search LIKE '%' || ? || '%' " +
                            " OR pharmacy.pharmacy_name_search LIKE '%' || ? || '%' " +
                            " ) "
                )
                // The id string is inserted as-is between the parentheses; a null or empty value
                // adds no id filter.
                if(!pharmacyIds.isNullOrEmpty()){
                    append(" AND pharmacy.pharmacy_id IN (")
                    append(pharmacyIds)
                    append(")")
                }
                // A cityId of zero or less adds no location filter. The values 1 and 77 each match
                // two region ids, and any other value is compared to the city id, so cityId 5
                // appends " AND city.crw_city_id=5".
                if (cityId > 0) {
                    when (cityId) {
                        1L -> {
                            append(" AND (city.crw_city_regionId=1 OR city.crw_city_regionId=2)")
                        }

                        77L -> {
                            append(" AND (city.crw_city_regionId=14 OR city.crw_city_regionId=13)")
                        }

                        else -> {
                            append(" AND city.crw_city_id=").append(cityId)
                        }
                    }
                }
                if (nearMetro) {
                    append(" AND pharmacy.pharmacy_near_metro == 1")
                }
                if (dayTimePharmacy) {
                    append(" AND pharmacy.pharmacy_day_night = 1")
                }
                // With "none", the work-time clause is left out and only three arguments are
                // bound. Any other value, null included, adds two placeholders, which startDay and
                // endDay fill in that order.
                if (startDay != "none") {
                    // Day values are bound as query arguments after the three search arguments
                    append(" AND  ( work_time.wt_day = ?")
                        .append(" AND work_time.wt_start_time <= ").append(currentTime)
                        .append(" )  AND  ( work_time.wt_day = ?")
                        .append(" AND work_time.wt_end_time >= ").append(blockTime).append(" ) ")
                }
                // Each pharmacy can join several work_time rows, so grouping collapses them to one
                // row per pharmacy.
                append(" GROUP BY pharmacy.pharmacy_id")
                // When explicit ids are given, favourites are not sorted first; both branches then
                // sort by name and then by address.
                if(!pharmacyIds.isNullOrEmpty())
                    append(" ORDER BY ")
                else
                    append(" ORDER BY pharmacy.pharmacy_is_favorite DESC  , ")
                append("pharmacy.pharmacy_name_search ASC ")
                append(" , pharmacy.pharmacy_address_search ASC ")
                // The offset is always 0, so only the first page is read; a pageSize of 20 gives
                // "LIMIT 20 OFFSET 0".
                append(" LIMIT ").append(pageSize).append(" OFFSET 0")
            }.toString(),
            if (startDay != "none") arrayOf(searchQuery, searchQuery, searchQuery, startDay, endDay)
            else arrayOf(searchQuery, searchQuery, searchQuery)
        )
    )

    // Flattens the emitted list and collects its items as PharmacyItem
    private fun <T : Any> transform(upstream: Single<List<T>>) = upstream.toObservable()
        .flatMap { source: List<T> -> Observable.fromIterable(source) }
        .cast(PharmacyItem::class.java)
        .toList()
}
