/*
 * Defines the one-off events a catalog screen can emit. Most of them carry an optional Bundle of
 * arguments for whatever they open.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle

sealed interface CatalogEvent {
    class ShowProductType(val args: Bundle?) : CatalogEvent

    class SortProductsDialogEvent(val args: Bundle?) : CatalogEvent

    class ShowRemovalConfirmationEvent(val args: Bundle?) : CatalogEvent

    class ShowPharmacyAvailability(val args: Bundle?) : CatalogEvent

    /**
     * This is the only event that carries no data at all.
     */
    class ShowJetBanner : CatalogEvent

    /**
     * This event carries a raw deep-link string instead of a Bundle.
     */
    class OpenDeepLink(val deepLink: String) : CatalogEvent

    class UserNotAuthorizedErrorEvent(val args: Bundle?) : CatalogEvent
}
