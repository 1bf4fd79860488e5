/*
 * Re-emits a query returned from a fragment result as a search event.
 */
package ru.jalsania.stolichki.ui.products.v2

internal suspend fun SearchProductResultViewModel.onFragmentResultSearch(query: String) {
    sendEvent(SearchProductResultEvent.SearchQueryEvent(query))
}
