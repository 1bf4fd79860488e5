/*
 * Models the rows of a recent-pharmacies list: a title row, or a pharmacy row with its selection
 * flag.
 */
package ru.jalsania.stolichki.ui.cart.modal.data

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

sealed interface PharmacyRecentData {
    data class PharmacyTitle(val title: String) : PharmacyRecentData
    data class PharmacyItem(val pharmacy: PharmacyCartVO, val isSelected: Boolean) : PharmacyRecentData
}
