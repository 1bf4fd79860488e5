/*
 * Picks a controller for each FilterItemModel. Each of the two controllers is created once and
 * reused for every item of its subtype.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.controller

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FilterItemControllerProvider(
    val onItemClick: (item: FilterItemModel.FilterItemListData) -> Unit,
) : ItemList.BindableItemControllerProvider<FilterItemModel> {
    val listController = FilterItemListController(onItemClick)
    val emptyResultController = FilterEmptyResultController()

    /**
     * The when covers both sealed subtypes, so it needs no else branch; the cast widens each
     * specific controller to the common type the adapter expects.
     */
    override fun provide(data: FilterItemModel): BindableItemController<FilterItemModel, out BindableViewHolder<FilterItemModel>> = when (data) {
        is FilterItemModel.FilterItemListData -> listController
        is FilterItemModel.EmptyResult -> emptyResultController
    } as BindableItemController<FilterItemModel, out BindableViewHolder<FilterItemModel>>
}
