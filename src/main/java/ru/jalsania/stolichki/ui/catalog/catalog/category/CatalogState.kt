/*
 * Holds the catalog screen's bindable view state, which extends the shared base state. It has two
 * properties: a PagingData stream of list items and a separate plain list of search advertisement
 * tips.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO

class CatalogState : BaseViewModelState() {
    /**
     * The whole PagingData is held as a single bindable object rather than as a list.
     */
    val objectProperty = ObjectBindableProperty<PagingData<ListItemModel>>()
    val listProperty = ListBindableProperty<SearchAdvTipVO>()
}
