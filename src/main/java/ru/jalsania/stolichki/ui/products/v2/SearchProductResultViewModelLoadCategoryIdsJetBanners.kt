/*
 * Requests jet banners for the loaded category ids; a failed or empty load requests none.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.getOrDefault

internal suspend fun SearchProductResultViewModel.loadCategoryIdsJetBanners() {
    val ids = productInteractor.loadCategoryIds().getOrDefault(emptyList())
    if (ids.isNotEmpty()) {
        jetBannersInteractor.loadJetBannersForCategoryIds(ids)
    }
}
