/*
 * Feeds each loading value from the favorites data source into applyLoadingState, dropping
 * handling of superseded values.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FavoriteProductsViewModel.subscribeIsLoadingFlow() {
    favoriteProductsDataSource.isLoadingFlow.collectLatest { applyLoadingState(it) }
}
