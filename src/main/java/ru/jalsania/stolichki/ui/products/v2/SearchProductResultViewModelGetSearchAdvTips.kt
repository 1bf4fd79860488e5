/*
 * Fills the manufacturer filters with search tips, falling back to an empty list.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.getOrDefault

internal suspend fun SearchProductResultViewModel.getSearchAdvTips() {
    state.manufacturerFilters.set(
        productInteractor.getSearchAdvTips()
            .getOrDefault(emptyList())
    )
}
