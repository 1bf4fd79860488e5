package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.cart.data.CartEasyCompositionAdapterModel

/**
 * State of [CartCompositionBottomViewModel]: the read-only rows of the pharmacy's composition.
 */
class CartCompositionState : BaseViewModelState() {
    val items = ListBindableProperty<CartEasyCompositionAdapterModel>(emptyList())
}
