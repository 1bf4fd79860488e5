/*
 * Exposes NewProductCardViewContent.instance under a top-level name for callers.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

val newProductCardViewComposable = NewProductCardViewContent.instance
