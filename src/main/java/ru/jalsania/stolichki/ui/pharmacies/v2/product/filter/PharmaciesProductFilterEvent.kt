/*
 * Events the filter view model emits: open city selection, or deliver a result.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.os.Bundle

sealed interface PharmaciesProductFilterEvent {
    object OpenCity : PharmaciesProductFilterEvent
    data class ResultEvent(val key: String, val bundle: Bundle) : PharmaciesProductFilterEvent
}
