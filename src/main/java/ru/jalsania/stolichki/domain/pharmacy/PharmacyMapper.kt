package ru.jalsania.stolichki.domain.pharmacy

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

object PharmacyMapper {

    /**
     * Copies each field one to one; whatever the VO holds passes through unchanged.
     */
    fun toPharmacy(vo: PharmacyVO) = PharmacyData.Pharmacy(
        pharmacyId = vo.pharmacyId,
        name = vo.name,
        address = vo.address,
        metroName = vo.metroName,
        metroColor = vo.metroColor,
        phoneNumber = vo.phoneNumber,
        favorite = vo.favorite,
        schedule = vo.schedule
    )
}
