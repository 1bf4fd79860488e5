package ru.jalsania.stolichki.ui.pharmacies.search

/**
 * Declares no methods, so implementing it adds no obligations.
 */
interface SearchPharmaciesButtonsListener
