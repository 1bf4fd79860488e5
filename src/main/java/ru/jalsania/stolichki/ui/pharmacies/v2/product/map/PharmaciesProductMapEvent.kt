/*
 * Models the product map screen's events as a sealed hierarchy, so a when over them can cover
 * every case without an else. Events that carry data are classes, while PharmaciesEmptyEvent,
 * NavigateToSettings and RequestPermissionAfterExplanation are payload-free singletons.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyProductMapItem

sealed class PharmaciesProductMapEvent {

    class ProductDetails(val product: ProductDetailsVO) : PharmaciesProductMapEvent()

    object PharmaciesEmptyEvent : PharmaciesProductMapEvent()

    /**
     * The pharmacy chosen on the list: its coordinates and id.
     */
    class PharmacyClickedOnTheList(val coordinate: CoordinateVO?, val id: Long?) : PharmaciesProductMapEvent()

    class ShowPharmacyHintDialog(val pharmacy: PharmacyProductMapItem) :
        PharmaciesProductMapEvent()

    object NavigateToSettings : PharmaciesProductMapEvent()

    object RequestPermissionAfterExplanation : PharmaciesProductMapEvent()

}
