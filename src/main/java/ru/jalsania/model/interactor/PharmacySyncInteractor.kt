/*
 * Keeps the local pharmacy database in step with a remote JSON dump. syncPharmaciesFileSuspend
 * decides whether a new file is needed. downloadFileSuspend fetches a URL and passes the text to
 * syncPharmaciesFromJsonSuspend, which maps each record into database entities, writes them,
 * removes records flagged as deleted and stores the sync time in seconds. That stored time is the
 * shared state read back by getPharmaciesLastTimeSyncSuspend and by the once-a-day check. Failures
 * come back as RequestResult.Error, except those thrown by syncPharmaciesFromJsonSuspend when
 * called directly and by the repository call in syncPharmaciesFileSuspend.
 */
package ru.jalsania.model.interactor

import android.text.format.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.PharmaciesSyncEntity
import ru.jalsania.model.data.local.db.entity.mapper.PharmacyEntityMapper
import ru.jalsania.model.data.local.db.helper.CityWithRegion
import ru.jalsania.model.data.local.db.helper.PharmacyAllData
import ru.jalsania.model.data.poko.pharmacy.PharmacyDump
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.PharmaciesSyncRepository
import ru.jalsania.model.repository.UserRepository

/**
 * Class that refresh data from remote, file to support latest changes in pharmacies info
 */
class PharmacySyncInteractor(
    private val mPharmaciesSyncRepository: PharmaciesSyncRepository,
    private val mPharmaciesRepository: PharmaciesRepository,
    private val mUserRepository: UserRepository,
    private val gson: Gson
) {

    suspend fun downloadFileSuspend(url: String): RequestResult<Unit> {
        return try {
            var jsonString = ""
            val urlFile = URL(url)
            val urlConnection = urlFile.openConnection() as HttpURLConnection
            urlConnection.connect()
            // Any status other than 200 closes the connection and throws, and the catch below
            // turns that into RequestResult.Error.
            if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                urlConnection.disconnect()
                throw Throwable("Start pharmacies file download failed")
            } else {
                val inputStream = urlConnection.inputStream
                // use closes the stream even if reading fails; the whole body is read into memory
                // and decoded as UTF-8.
                inputStream.use { stream ->
                    val bytes = stream.readBytes()
                    jsonString = bytes.toString(Charsets.UTF_8)
                }
                urlConnection.disconnect()
                // Parsing and database writes run inside the try, so their exceptions also come
                // back as RequestResult.Error instead of propagating.
                syncPharmaciesFromJsonSuspend(jsonString)
            }
            RequestResult.Success(Unit)
        } catch (error: Throwable) {
            RequestResult.Error(error)
        }
    }

    suspend fun getPharmaciesLastTimeSyncSuspend(): Long {
        val lastTimeSync = try {
            val result = mPharmaciesSyncRepository.database.getPharmacySyncDao().getLastTimeSyncSuspend()
            // When no sync row exists, !! throws and the catch yields Error, so the caller gets 0.
            RequestResult.Success(result!!.lastSyncTime)
        } catch (error: Throwable) {
            RequestResult.Error(error)
        }
        return (lastTimeSync as RequestResult<Long>).getOrDefault(0)
    }

    suspend fun syncFavoritePharmaciesSuspend(): RequestResult<List<Long>> {
        return try {
            val favoriteIds = mPharmaciesRepository.getFavoriteStoresIdsSuspend()
            // Each favorite id from the repository is marked favorite in the pharmacy table, and
            // the same ids are returned on success.
            favoriteIds.forEach { mPharmaciesRepository.database.getPharmacyDao()
                .togglePharmacyFavoriteSuspend(it.id, isFavorite = true) }
            val updatedIds = favoriteIds.map { it.id }
            RequestResult.Success(updatedIds)
        } catch (error: Throwable) {
            RequestResult.Error(error)
        }
    }

    suspend fun syncPharmaciesFileSuspend(): String {
        val lastSyncTimeResult = try {
            val storedLastSyncTime = mPharmaciesSyncRepository.database.getPharmacySyncDao().getLastTimeSyncSuspend()
            RequestResult.Success(storedLastSyncTime!!.lastSyncTime)
        } catch (error: Throwable) {
            RequestResult.Error(error)
        }
        // The stored time is in seconds and isToday needs milliseconds, so 1700000000 becomes
        // 1700000000000. A missing row gives 0, the epoch, which is not today, so a new file is
        // requested.
        val lastSyncTime = lastSyncTimeResult.getOrDefault(0L) * 1000L
        // An empty string tells the caller that a sync already ran today.
        return if (DateUtils.isToday(lastSyncTime)) {
            ""
        } else {
            mPharmaciesRepository.getPharmaciesSyncFileSuspend()
        }
    }

    suspend fun syncPharmaciesFromJsonSuspend(jsonString: String) {
        // In case the user is not authorized do not insert any favorite pharmacies in db
        val favoriteStoreIds = if (mUserRepository.isAuthorizedSuspend()) {
            mPharmaciesRepository.getFavoriteStoresIdsSuspend()
        } else emptyList()

        // TypeToken keeps the ArrayList<PharmacyDump> element type, which a plain class literal
        // would lose to erasure.
        val listType = object : TypeToken<ArrayList<PharmacyDump>>() {}.type
        val pharmaciesDumps = gson.fromJson<ArrayList<PharmacyDump>>(jsonString, listType)
        // Map pharmacies from sync-file
        val pharmacies = pharmaciesDumps.map { pharmacy ->
            PharmacyAllData().apply {
                cityWithRegion = CityWithRegion().apply {
                    city = PharmacyEntityMapper.transformCity(pharmacy)
                    region = PharmacyEntityMapper.transformRegion(pharmacy)
                }
                metroEntity = PharmacyEntityMapper.transformMetro(pharmacy)
                // favoriteStoreIds is empty for unauthorized users, so no pharmacy is flagged
                // favorite for them.
                this.pharmacy = PharmacyEntityMapper.transform(pharmacy, favoriteStoreIds)
                workTimes = PharmacyEntityMapper.transformWorkTime(pharmacy)
            }
        }
        // Insert pharmacies and work-times directly in db
        mPharmaciesRepository.database.getPharmacyDao().insertAll(pharmacies)
        // Delete all removed pharmacies from db
        mPharmaciesRepository.database.getPharmacyDao()
            .delete(pharmaciesDumps.filter { it.isDeleted == 1 }.map { it.pharmacyId })
        // Save current sync-time into db
        val syncEntity = PharmaciesSyncEntity()
        // Stored in seconds; syncPharmaciesFileSuspend multiplies by 1000 before its today check.
        // Records with isDeleted == 1 were inserted and then deleted above, so they end up absent.
        syncEntity.lastSyncTime = System.currentTimeMillis() / 1000L
        // Written last, so a failure during insert or delete leaves the previous sync time in
        // place.
        mPharmaciesSyncRepository.database.getPharmacySyncDao().insert(syncEntity)
    }

}
