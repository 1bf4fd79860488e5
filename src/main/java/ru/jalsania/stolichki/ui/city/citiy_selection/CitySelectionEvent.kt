/*
 * One-off events of the city selection screen, each a singleton object with no payload.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

sealed interface CitySelectionEvent {
    object CloseAuthFlow : CitySelectionEvent
    object TryRequestUserLocation : CitySelectionEvent
    object RequestPermissionAfterExplanation : CitySelectionEvent
    object NavigateToSettings : CitySelectionEvent
}
