/*
 * Picks the item controller for each card-list model, so card rows and title rows are bound
 * differently. Both controllers are built once per provider and reused for every item, and only
 * the card controller gets the click callback.
 */
package ru.jalsania.stolichki.ui.card.mycards.controller

import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel
import ru.jalsania.stolichki.ui.card.mycards.adapter.MyCardController
import ru.jalsania.stolichki.ui.card.mycards.adapter.TitleCardController
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class MyCardControllerProvider(
    onItemClick: (CardEasyAdapterModel.CardItem) -> Unit
) : ItemList.BindableItemControllerProvider<CardEasyAdapterModel> {

    private val myCardController: MyCardController = MyCardController(onItemClick)

    private val titleCardController: TitleCardController = TitleCardController()

    override fun provide(data: CardEasyAdapterModel): BindableItemController<CardEasyAdapterModel, out BindableViewHolder<CardEasyAdapterModel>> {
        // The when has no else branch, so it relies on the model having just these two subtypes;
        // the cast widens each controller to the list's shared model type that the interface
        // signature requires.
        return when (data) {
            is CardEasyAdapterModel.CardItem -> myCardController
            is CardEasyAdapterModel.TitleItem -> titleCardController
        } as BindableItemController<CardEasyAdapterModel, out BindableViewHolder<CardEasyAdapterModel>>
    }
}
