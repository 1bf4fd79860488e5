/*
 * One-shot navigation events the favorites list view model sends for its fragment to act on.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.os.Bundle

sealed interface FavoritePharmaciesInListEvent {
    object OpenPharmaciesScreen : FavoritePharmaciesInListEvent

    class ShowPharmacyDetails(
        val detailsArgs: Bundle
    ) : FavoritePharmaciesInListEvent
}
