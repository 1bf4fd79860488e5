/*
 * Pharmacy map marker typed for PharmacyProductVO; it adds no members to PharmacyMapItem.
 */
package ru.jalsania.stolichki.presentation.pharmacies.model

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO

class PharmacyProductMapItem(vo: AbstractPharmacyVO) : PharmacyMapItem<PharmacyProductVO>(vo)
