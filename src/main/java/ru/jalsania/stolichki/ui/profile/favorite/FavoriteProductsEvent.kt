/*
 * Defines a closed set of one-off events. Every event except OpenCatalog carries a Bundle of
 * arguments, and the sealed interface lets a `when` over them be exhaustive.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle

sealed interface FavoriteProductsEvent {

    /**
     * A single stateless instance. The classes below are not data classes, so they compare by
     * reference.
     */
    object OpenCatalog : FavoriteProductsEvent

    class ShowProductType(val arguments: Bundle) : FavoriteProductsEvent

    class ShowPharmacyAvailability(val arguments: Bundle) : FavoriteProductsEvent

    class ShowRemovalConfirmationEvent(val arguments: Bundle) : FavoriteProductsEvent

    class ShowSortingDialog(val arguments: Bundle) : FavoriteProductsEvent
}
