/*
 * Picks the adapter controller for each feedback list entry: a FeedbackData row gets a
 * FeedbackItemController carrying the click callback, and the empty-list marker gets a
 * FeedbackEmptyViewController, with no else branch needed for the sealed type.
 */
package ru.jalsania.stolichki.ui.profile.feedback.adapter

import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController

class FeedbackControllerProvider(
    private val onItemClick: (Int) -> Unit
) : ItemList.BindableItemControllerProvider<FeedbackListData> {

    override fun provide(data: FeedbackListData): BindableItemController<*, *> {
        return when (data) {
            is FeedbackListData.FeedbackData -> FeedbackItemController(onItemClick)
            is FeedbackListData.FeedbackEmptyListData -> FeedbackEmptyViewController()
        }
    }
}
