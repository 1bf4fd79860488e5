/*
 * One-off events the cart map screen sends to its view: hint toggling, opening filters or city
 * choice, showing markers, permission-flow steps, location filtering and favorite reverts.
 * Parameterless cases declared as class rather than object create a new instance each time and
 * compare only by identity.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

sealed class PharmaciesCartMapEvent {

    class ShowPharmacyHint() : PharmaciesCartMapEvent()

    object HidePharmacyHint : PharmaciesCartMapEvent()

    object OpenFilters : PharmaciesCartMapEvent()

    object ShowPharmacyMarkers : PharmaciesCartMapEvent()

    object RequestPermissionAfterExplanation : PharmaciesCartMapEvent()

    object NavigateToSettings : PharmaciesCartMapEvent()

    class OpenCity : PharmaciesCartMapEvent()

    class FilterCityLocation(val location: Pair<Double, Double>) : PharmaciesCartMapEvent()

    class RevertPharmacyFavorite(
        val favorite: Boolean
    ) : PharmaciesCartMapEvent()

    class MoveToLocationWithZoom() : PharmaciesCartMapEvent()

}
