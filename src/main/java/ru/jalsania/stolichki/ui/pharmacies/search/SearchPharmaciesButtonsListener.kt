package ru.jalsania.stolichki.ui.pharmacies.search

/**
 * Told by the map page when its back or to-list button is tapped.
 */
interface SearchPharmaciesButtonsListener {
    fun onSearchButtonsClickListener(event: SearchPharmaciesButtonsEvent)
}
