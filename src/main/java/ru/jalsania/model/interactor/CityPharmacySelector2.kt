/*
 * Selector from CityVO to nullable String; invoke throws NullPointerException for every input.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal class CityPharmacySelector2 : Function1<CityVO, String?> {
    public override fun invoke(c: CityVO): String? {
        throw NullPointerException()
    }
}
