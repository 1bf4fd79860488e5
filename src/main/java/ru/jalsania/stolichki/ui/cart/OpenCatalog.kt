/*
 * Emits CartEvent.OpenCatalog through postEvent, returning whatever postEvent returns.
 */
package ru.jalsania.stolichki.ui.cart

internal fun CartViewModel.openCatalog() =
    postEvent(CartEvent.OpenCatalog)
