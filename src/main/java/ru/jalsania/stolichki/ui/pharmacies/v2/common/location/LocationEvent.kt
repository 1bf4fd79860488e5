/*
 * Sealed set of location outcomes: two carry a Location, two are parameterless signals.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import android.location.Location

sealed class LocationEvent {

    object PermissionExplanation : LocationEvent()

    class CurrentUserLocation(val location: Location) : LocationEvent()

    object SuggestionToSettingsNavExplanation : LocationEvent()

    class ZoomToUserLocation(val location: Location) : LocationEvent()
}
