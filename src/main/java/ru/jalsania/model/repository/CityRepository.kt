package ru.jalsania.model.repository

import io.reactivex.Single
import javax.inject.Singleton
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.mapper.PharmacyEntityMapper
import ru.jalsania.model.data.network.PharmacyRestApi
import ru.jalsania.model.data.poko.pharmacy.City
import ru.jalsania.model.domain.city.item.CityItem

@Singleton
class CityRepository(
    val database: StolichkiDatabase,
    val restApi: PharmacyRestApi
) {

    /**
     * Only the city from the coordinate lookup is returned; the rest of the response is discarded.
     */
    suspend fun getCityByCoordinateSuspend(latitude: Double, longitude: Double): City =
        restApi.getCityByCoordinateSuspend(latitude, longitude).city

    // The cached city row (with its region) is cast to a CityItem
    fun getCachedCityById(): Single<CityItem> =
        database.getCityDao().getCityById(1L)
            .compose<CityItem> { item -> item.cast(CityItem::class.java) }

    /**
     * Insert-or-update: a city already stored is overwritten with the new item's fields instead of
     * being duplicated or rejected.
     */
    fun saveCity(item: CityItem) {
        val city = PharmacyEntityMapper.transform(item)
        val id = database.getCityDao().insertWithIgnoreStrategy(city)
        // -1 means the insert was ignored because the city already exists
        if (id == -1L) {
            database.getCityDao().update(city)
        }
    }

}
