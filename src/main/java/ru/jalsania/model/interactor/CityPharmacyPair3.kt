/*
 * Puts msk and spb into a new two-element list, msk first.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal class CityPharmacyPair3 : Function2<CityVO, CityVO, List<CityVO>> {
    public override fun invoke(msk: CityVO, spb: CityVO): List<CityVO> {
        return arrayListOf(msk, spb)
    }
}
