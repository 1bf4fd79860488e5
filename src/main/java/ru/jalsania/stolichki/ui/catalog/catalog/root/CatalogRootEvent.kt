/*
 * Catalog root events: an error with a numeric code, or a deep-link string.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root

sealed interface CatalogRootEvent {

  class ErrorEvent(val code: Int) : CatalogRootEvent

  class OpenDeepLink(val deepLink: String) : CatalogRootEvent
}
