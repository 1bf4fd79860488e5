/*
 * Defines the one-off messages the catalog root screen's view model sends to its UI.
 */
package ru.jalsania.stolichki.catalog.view.root

sealed interface CatalogRootEvent {

    class OpenDeepLink(val deepLink: String) : CatalogRootEvent

    class ErrorEvent(val messageResId: Int) : CatalogRootEvent
}
