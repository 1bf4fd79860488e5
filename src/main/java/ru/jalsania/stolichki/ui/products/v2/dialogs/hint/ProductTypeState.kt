package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class ProductTypeState : BaseViewModelState() {

    /**
     * Empty until the dialog seeds it with the product type from its arguments.
     */
    val productType = ObjectBindableProperty<ProductType>()
}
