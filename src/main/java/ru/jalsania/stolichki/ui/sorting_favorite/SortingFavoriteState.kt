/*
 * Keeps a single bindable sort type. The ViewModel sets it once from its params, and the fragment
 * observes it to check an option.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import androidx.compose.runtime.internal.StabilityInferred
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.product.FavoriteProductSortType

@StabilityInferred(parameters = 0)
class SortingFavoriteState : BaseViewModelState() {

    val sortingType = ObjectBindableProperty<FavoriteProductSortType>()
}
