/*
 * Passes each search query string to onAction unchanged, wrapped in a SearchProductsQuery action.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class ManufacturerSearchQueryHandler(val onAction: (ManufacturerAction) -> Unit) : ((String) -> Unit) {
    override fun invoke(searchQuery: String) {
        onAction(ManufacturerAction.SearchProductsQuery(query = searchQuery))
    }
}
