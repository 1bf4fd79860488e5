/*
 * Groups a purchase's pharmacy with its product lines, which may be any PurchaseDetailsModel type.
 */
package ru.jalsania.model.domain.loyalty.vo

class PurchaseDetailsVO(
    val pharmacy: PurchaseDetailsPharmacyVO,
    val products: List<PurchaseDetailsModel<*>>
)
