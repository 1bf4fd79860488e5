/*
 * Returns the first pharmacy in the list; an empty list makes first() throw
 * NoSuchElementException.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

class CartPharmacyFirst : suspend (List<PharmacyCartVO>) -> PharmacyCartVO {
    override suspend fun invoke(pharmacies: List<PharmacyCartVO>): PharmacyCartVO =
        pharmacies.first()
}
