/*
 * Appends allCities to defaultCities in place and returns that same list, so the caller's list is
 * modified.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal class CityPharmacyMerge5 : Function2<MutableList<CityVO>, List<CityVO>, MutableList<CityVO>> {
    public override fun invoke(defaultCities: MutableList<CityVO>, allCities: List<CityVO>): MutableList<CityVO> {
        defaultCities.addAll(allCities)
        return defaultCities
    }
}
