/*
 * Supplies the item controller for profile entries in an easy-adapter list. One
 * ProfileItemController is built with the click callback when the provider is created, and the
 * provider returns it for every model, so all entries share one controller and one click handler.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter.controller

import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ProfileControllerProvider(
    private val onItemClick: (ProfileEasyAdapterModel) -> Unit
) : ItemList.BindableItemControllerProvider<ProfileEasyAdapterModel> {
    private val itemController: ProfileItemController = ProfileItemController(onItemClick)
    override fun provide(data: ProfileEasyAdapterModel): BindableItemController<ProfileEasyAdapterModel, out BindableViewHolder<ProfileEasyAdapterModel>> =
        itemController
}
