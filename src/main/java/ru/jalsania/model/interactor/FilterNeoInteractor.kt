/*
 * Builds a CityVO from the pharmacy filter city saved in preferences.
 */
package ru.jalsania.model.interactor

import javax.inject.Singleton

import ru.jalsania.core.prefs.MainFeaturePrefs
import ru.jalsania.model.domain.pharmacy.vo.CityVO

@Singleton
class FilterNeoInteractor(
    private val mPrefs: MainFeaturePrefs
) {
    fun getCity(): CityVO {
        val prefs = mPrefs.prefs
        // A missing or zero id gives checked false, and a missing name becomes an empty string; a
        // stored 12 gives cityId 12 and checked true.
        return CityVO(
            cityId = prefs.getInt(mPrefs.pharmacyFilterCityIdKey, 0).toLong(),
            cityName = prefs.getString(mPrefs.pharmacyFilterCityNameKey, null) ?: "",
            checked = prefs.getInt(mPrefs.pharmacyFilterCityIdKey, 0) > 0
        )
    }
}
