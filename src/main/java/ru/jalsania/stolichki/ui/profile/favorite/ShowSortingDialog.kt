/*
 * Asks the screen to open the favorite sorting dialog. It sends a ShowSortingDialog event whose
 * bundle carries the fragment result key and the current sort type.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteScreen

// Internal suspend body for FavoriteProductsViewModel.sortingClicked
internal suspend fun FavoriteProductsViewModel.showSortingDialog() {
    // ALPHABET_ASC is passed to valueOrDefault as the fallback sort type.
    eventChannel.send(
        FavoriteProductsEvent.ShowSortingDialog(
            bundleOf(
                "sorting_favorite_params" to SortingFavoriteScreen.Params(
                    "favorite_products_favorite_sort_fragment_result",
                    state.sortType.valueOrDefault(FavoriteProductSortType.ALPHABET_ASC),
                ),
            ),
        ),
    )
}
