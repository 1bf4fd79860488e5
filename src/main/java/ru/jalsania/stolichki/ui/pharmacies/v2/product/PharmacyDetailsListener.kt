package ru.jalsania.stolichki.ui.pharmacies.v2.product

import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO

/**
 * A callback for choosing a pharmacy offer, which passes the pharmacy product and the product
 * details together.
 */
interface PharmacyDetailsListener {
    fun onPharmacyProductSelected(pharmacyProduct: PharmacyProductVO, productDetails: ProductDetailsVO)
}
