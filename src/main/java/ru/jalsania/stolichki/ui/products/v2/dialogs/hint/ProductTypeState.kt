package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class ProductTypeState : BaseViewModelState() {

    /**
     * Typed as Any, so any value can be bound to it.
     */
    val productTypeProperty = ObjectBindableProperty<Any>()
}
