/*
 * Reads the cached favorite product ids through the favorite interactor.
 */
package ru.jalsania.stolichki.ui.cart

internal suspend fun loadFavoriteProductIds(
    viewModel: CartViewModel
) = viewModel.favoriteProductInteractor.getCachedFavoriteProductIds()
