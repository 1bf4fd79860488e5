/*
 * Models the rows of the pharmacy cart list as a sealed set of Pharmacy and Header items.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.data

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

sealed interface PharmacyCartData {
    /**
     * The id is the key that PharmacyCartController uses to tell rows apart.
     */
    data class Pharmacy(
        val id: Int,
        val name: String?,
        val address: String?,
        val phone: String?,
        val isFavorite: Boolean,
        val priceFormatted: String?,
        val availStore: PharmacyCartVO.AvailType?,
        val availableOrdersOnDemand: Boolean,
        val availableOrders: Boolean
    ) : PharmacyCartData

    /**
     * The title, or an empty string when it is null, is the header's row id.
     */
    data class Header(
        val title: String?
    ): PharmacyCartData
}
