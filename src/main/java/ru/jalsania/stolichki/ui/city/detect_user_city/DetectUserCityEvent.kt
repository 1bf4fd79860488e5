/*
 * One-shot events the city detection view model sends to its fragment.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

sealed interface DetectUserCityEvent {

    object CloseAuthFlow : DetectUserCityEvent

}
