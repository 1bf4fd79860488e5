/*
 * Holds three bindable properties of a favourite-products state: paged list items, a loading flag
 * and the sort order.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.product.FavoriteProductSortType

class FavoriteProductsState : BaseViewModelState() {

    /**
     * Created without an initial argument, unlike sortType.
     */
    val products = ObjectBindableProperty<PagingData<ListItemModel>>()

    val isLoading = BooleanBindableProperty()

    /**
     * Starts at ALPHABET_ASC, so the sort order has a value before any other is set.
     */
    val sortType = ObjectBindableProperty(FavoriteProductSortType.ALPHABET_ASC)
}
