/*
 * Defines the two kinds of items in the pharmacy list: a pharmacy row and a header. Because the
 * interface is sealed, the provider's when can match every case without a fallback branch.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list.data

import androidx.annotation.StringRes

import ru.jalsania.stolichki.R

sealed interface PharmacyProductData {
    /**
     * The text fields arrive preformatted for display. An empty phone, metro title or delivery
     * date makes the row hide that view.
     */
    data class Pharmacy(
        val id: Long,
        val name: String,
        val address: String,
        val phone: String,
        val metroTitle: String,
        val metroColor: String,
        val isFavorite: Boolean,
        val onlinePriceFormatted: String,
        val itHasBad: Boolean,
        val badPriceFormatted: String,
        val isDelivery: Boolean,
        val deliveryDate: String
    ) : PharmacyProductData

    /**
     * Without an argument, the header uses the default product-list title.
     */
    data class Header(
        @StringRes val titleIdRes: Int = R.string.pharmacy_product_list_title
    ) : PharmacyProductData
}
