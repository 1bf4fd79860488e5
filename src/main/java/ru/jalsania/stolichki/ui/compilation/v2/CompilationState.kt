package ru.jalsania.stolichki.ui.compilation.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * The block's title resource (0: none) and its products; loading comes from the base.
 */
class CompilationState : BaseViewModelState() {
    val titleRes = IntBindableProperty()
    val products = ListBindableProperty<ProductData.ProductWithCompilationType>()
}
