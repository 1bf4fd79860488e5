/*
 * Groups the parcelable payloads of the sort sheet. Params travel in the fragment arguments under
 * sorting_favorite_params. Result comes back in the fragment result bundle under
 * sorting_favorite_result.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.product.FavoriteProductSortType

@StabilityInferred(parameters = 0)
class SortingFavoriteScreen {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Params(
        val requestKey: String,
        val sortingType: FavoriteProductSortType
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Result(
        val sortingType: FavoriteProductSortType
    ) : Parcelable
}
