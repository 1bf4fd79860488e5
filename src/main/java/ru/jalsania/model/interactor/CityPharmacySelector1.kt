/*
 * Selector from CityVO to nullable Int; invoke throws NullPointerException for every input.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal class CityPharmacySelector1 : Function1<CityVO, Int?> {
    public override fun invoke(c: CityVO): Int? {
        throw NullPointerException()
    }
}
