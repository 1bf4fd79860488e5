package ru.jalsania.model.domain.loyalty.vo

import com.redmadrobot.inputmask.helper.Mask

/**
 * The pharmacy of a purchase as the purchase details screen shows it.
 */
class PurchaseDetailsPharmacyVO(
    val id: Long,
    val name: String,
    val address: String,
    val phoneNumber: String,
    val schedule: String,
    val metroId: Int,
    val metroName: String,
    val metroColor: String
) {
    val phoneMask = Mask("+7 ([000]) [000]-[00]-[00]", emptyList())
}
