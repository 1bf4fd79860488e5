package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartGreedItemLoading
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartListItemLoading
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartLoadingTitle

/**
 * Holds the cart screen's state as bindable properties on top of BaseViewModelState. The item list
 * starts out filled with loading placeholders, and the flags start out false. The remaining
 * properties rely on their types' defaults.
 */
class CartState : BaseViewModelState() {
    /**
     * Starts with seven entries: a loading title, then list-item placeholders given 182, 157, 157
     * and 104, then one CartGreedItemLoading, then a final list-item placeholder given 44.
     */
    val items = ListBindableProperty<CartEasyAdapterModel>(
        value = listOf(
            CartLoadingTitle,
            CartListItemLoading(182),
            CartListItemLoading(157),
            CartListItemLoading(157),
            CartListItemLoading(104),
            CartGreedItemLoading(),
            CartListItemLoading(44)
        )
    )
    val selectedItem = ObjectBindableProperty<Any?>()
    val isRefreshing = BooleanBindableProperty(value = false)
    val searchQuery = StringBindableProperty(value = "")
    /**
     * Starts as a pair of two empty strings rather than null, so readers can destructure it before
     * any city is set.
     */
    val cityPair = ObjectBindableProperty<Pair<String, String>>(value = "" to "")
    val promotions = ObjectBindableProperty<List<Any>>(value = listOf())
    val isAuthorized = BooleanBindableProperty(value = false)
    val isEmpty = BooleanBindableProperty(value = false)
    /**
     * isCartEmpty and errorMessage get no explicit initial value, unlike the properties above
     * them.
     */
    val isCartEmpty = BooleanBindableProperty()
    val errorMessage = StringBindableProperty()
}
