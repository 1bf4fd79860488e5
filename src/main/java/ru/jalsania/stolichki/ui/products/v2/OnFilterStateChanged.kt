/*
 * On a filter change, reloads filters, then results, then refreshes banners if needed.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.data.local.entity.filter.FilterState

internal suspend fun SearchProductResultViewModel.onFilterStateChanged(filterState: FilterState) {
    loadFilters()
    triggerReload()
    updateJetBannersIfNeeded()
}
