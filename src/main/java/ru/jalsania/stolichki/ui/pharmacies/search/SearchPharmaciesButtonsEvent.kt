package ru.jalsania.stolichki.ui.pharmacies.search

/**
 * The map page's buttons: back, and switch to the list.
 */
sealed class SearchPharmaciesButtonsEvent {
    object ToBack : SearchPharmaciesButtonsEvent()
    object ToList : SearchPharmaciesButtonsEvent()
}
