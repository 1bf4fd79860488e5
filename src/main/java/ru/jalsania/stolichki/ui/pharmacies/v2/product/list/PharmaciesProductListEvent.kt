/*
 * One-off events the pharmacy product list view model sends to its fragment: a pharmacy chosen for
 * a product, or a bad-description notice.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO

sealed class PharmaciesProductListEvent {
    class PharmacyHintEvent(
        val pharmacy: PharmacyProductVO,
        val product: ProductDetailsVO
    ) : PharmaciesProductListEvent()
    object BadDescriptionEvent : PharmaciesProductListEvent()
}
