/*
 * Declares a single no-argument callback, onViewEvent, for implementers to receive view events.
 */
package ru.jalsania.stolichki.ui.pharmacies.search

interface SearchPharmaciesViewListener {
    fun onViewEvent()
}
