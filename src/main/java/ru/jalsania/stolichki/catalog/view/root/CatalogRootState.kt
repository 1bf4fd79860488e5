/*
 * Holds the bindable values that the catalog root view model fills and the screen observes: a
 * loading flag, the category list, search tips and banners.
 */
package ru.jalsania.stolichki.catalog.view.root

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.catalog.vo.CatalogVO

class CatalogRootState : BaseViewModelState() {

    /**
     * Turns true when the root-category load starts and false on both success and failure.
     */
    val loading = BooleanBindableProperty()

    // Placeholder items shown until the root categories are loaded
    val categories: ObjectBindableProperty<List<CatalogVO>> = ObjectBindableProperty(
        listOf(
            CatalogVO(id = 0L),
            CatalogVO(id = 1L),
            CatalogVO(id = 2L),
            CatalogVO(id = 3L),
            CatalogVO(id = 4L),
            CatalogVO(id = 5L),
            CatalogVO(id = 6L),
            CatalogVO(id = 7L),
            CatalogVO(id = 8L)
        )
    )

    /**
     * Search tips and banners start empty, are typed as Any, and are filled by the view model.
     */
    val searchAdvTips = ListBindableProperty<Any>()
    val banners = ListBindableProperty<Any>()
}
