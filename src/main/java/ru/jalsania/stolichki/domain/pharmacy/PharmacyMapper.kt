/*
 * Converts a pharmacy value object into the search list's pharmacy item, copying fields one-to-one
 * under new names. For example, metroName becomes metroTitle, phoneNumber becomes phone and
 * schedule becomes workingHours.
 */
package ru.jalsania.stolichki.domain.pharmacy

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

object PharmacyMapper {

    fun toPharmacy(vo: PharmacyVO) = PharmacyData.Pharmacy(
        id = vo.pharmacyId,
        name = vo.name,
        address = vo.address,
        metroTitle = vo.metroName,
        metroIconColor = vo.metroColor,
        phone = vo.phoneNumber,
        isFavorite = vo.isFavorite,
        workingHours = vo.schedule
    )
}
