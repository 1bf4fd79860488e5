/*
 * Holds the search list's elements: a Header with only a title, or a Pharmacy row whose metro name
 * and color may be null.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data

sealed interface PharmacyData {

    data class Header(val title: String): PharmacyData

    data class Pharmacy(
        val id: Long,
        val name: String,
        val address: String,
        val metroTitle: String?,
        val metroIconColor: String?,
        val phone: String,
        val isFavorite: Boolean,
        val workingHours: String
    ): PharmacyData
}
