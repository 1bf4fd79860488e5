/*
 * Holds the composition list that the fragment binds to its adapter; it starts empty, so no rows
 * show before the first update.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.cart.data.CartEasyCompositionAdapterModel

class CartCompositionV2State : BaseViewModelState() {
    val items = ListBindableProperty<CartEasyCompositionAdapterModel>(emptyList())
}
