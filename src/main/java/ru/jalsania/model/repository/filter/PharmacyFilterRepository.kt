/*
 * Binds the per-subclass filter of FilterRepository to the preference's pharmacy slot and adds
 * enabled checks for types 256, 512 and 128.
 */
package ru.jalsania.model.repository.filter

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class PharmacyFilterRepository @Inject constructor(
        applicationPreference: ApplicationPreference,
        schedulerProvider: SchedulerProvider
) : FilterRepository(applicationPreference, schedulerProvider) {

    /**
     * Runs after the base clear, so both filters are already empty when city auto-detection is
     * switched back on.
     */
    override fun clearFilters() {
        super.clearFilters()
        preference.storeCityAutoDetectEnabled(true)
    }

    override fun readStoredFilter(): String? {
        return preference.pharmacyFilter
    }

    override fun storeFilter(json: String) {
        preference.storePharmacyFilter(json)
    }

    /**
     * Each check returns false only when the info found for its type carries type 2.
     */
    fun isFilter256Enabled(): Boolean = (getFilterInfo2(256).type != 2)

    fun isFilter512Enabled(): Boolean = (getFilterInfo2(512).type != 2)

    fun isFilter128Enabled(): Boolean = (getFilterInfo2(128).type != 2)
}
