/*
 * Fetches jet banners for a city from the network API, stores them in the local database and reads
 * each banner's show counters back from it. fetchJetBanners sends the fetched list through
 * updateAndInsertDataBanners before returning it, so the stored rows follow each fetch. The four
 * getters each load the stored row by id and return one counter field.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.mapper.JetBannersEntityMapper
import ru.jalsania.model.data.network.JetBannersApi
import ru.jalsania.model.data.poko.banner.jet.JetBanner

@Singleton
class JetBannersRepository(
    private val jetBannersApi: JetBannersApi,
    val database: StolichkiDatabase
) {

    suspend fun fetchJetBanners(cityId: Int): List<JetBanner> {
        val jetBannersRespondData = jetBannersApi.getJetBanners(
            cityId = cityId
        )

        val jetBanners = jetBannersRespondData.jetBanners
        // The cache is written before the list is returned, so callers only get banners after the
        // database step has run.
        updateAndInsertDataBanners(jetBanners)
        return jetBanners
    }

    suspend fun getShowCountByBannerId(bannerId: Long): Int {
        return database.getJetBannersDao().getBannerById(bannerId).showCount
    }

    suspend fun getTotalShowCountByBannerId(bannerId: Long): Int {
        return database.getJetBannersDao().getBannerById(bannerId).totalToShow
    }

    suspend fun getSessionShowCountByBannerId(bannerId: Long): Int {
        return database.getJetBannersDao().getBannerById(bannerId).sessionShowCount
    }

    suspend fun getMaxSessionShowCountByBannerId(bannerId: Long): Int {
        return database.getJetBannersDao().getBannerById(bannerId).maxSessionShowCount
    }

    suspend fun updateAndInsertDataBanners(jetBanners: List<JetBanner>) {
        // Drop banners stored more than a day ago
        database.getJetBannersDao().deleteOlderThan(System.currentTimeMillis() - 86400000L)
        // Purging runs before inserting, so freshly fetched banners are not removed by the one-day
        // cutoff.
        JetBannersEntityMapper.transform(jetBanners)
            .forEach { database.getJetBannersDao().insertWithIgnoreStrategy(it) }
    }
}
