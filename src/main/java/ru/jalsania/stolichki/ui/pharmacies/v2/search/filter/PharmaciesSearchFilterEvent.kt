/*
 * One-off events the filter fragment handles: opening the city picker, or publishing a keyed
 * result bundle.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle

sealed interface PharmaciesSearchFilterEvent {
    object OpenCity : PharmaciesSearchFilterEvent
    data class ResultEvent(val key: String, val bundle: Bundle) : PharmaciesSearchFilterEvent
}
