/*
 * Reacts to the market fragment result by emitting an OpenMarket event.
 */
package ru.jalsania.stolichki.ui.products.v2

internal suspend fun SearchProductResultViewModel.onFragmentResultMarket() {
    sendEvent(SearchProductResultEvent.OpenMarket)
}
