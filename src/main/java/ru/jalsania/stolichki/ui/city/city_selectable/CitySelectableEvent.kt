/*
 * One-off events of the selectable city screen; only ResultEvent carries data, a fragment result
 * key and its bundle.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import android.os.Bundle

sealed interface CitySelectableEvent {
    object Dismiss : CitySelectableEvent
    object TryRequestUserLocation : CitySelectableEvent
    object RequestPermissionAfterExplanation : CitySelectableEvent
    object NavigateToSettings : CitySelectableEvent
    data class ResultEvent(val key: String, val bundle: Bundle) : CitySelectableEvent
}
