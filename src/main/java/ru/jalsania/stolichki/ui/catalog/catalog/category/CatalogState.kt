package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class CatalogState : BaseViewModelState() {
    /**
     * Typed as Any, so readers must cast values themselves without compile-time checks.
     */
    val objectProperty = ObjectBindableProperty<Any>()
    val listProperty = ListBindableProperty<Any>()
}
