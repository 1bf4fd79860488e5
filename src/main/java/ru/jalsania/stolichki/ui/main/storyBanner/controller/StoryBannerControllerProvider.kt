/*
 * Maps each story banner item to the controller that renders it, so one list can mix story,
 * favourite and loading cards. The three controllers are built once, with the click callbacks
 * passed in, and are reused for every item.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.controller

import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class StoryBannerControllerProvider(
    onFavoriteClick: () -> Unit,
    onStoryClick: (StoryBannerData.Story) -> Unit
): ItemList.BindableItemControllerProvider<StoryBannerData> {

    private val storyController =
        StoryBannerItemController(onStoryClick)

    private val favoriteController =
        StoryBannerFavoriteItemController(onFavoriteClick)

    private val loadingController =
        StoryBannerLoadingItemController()

    /**
     * The when covers every subtype of the sealed interface, so it needs no else branch. The cast
     * widens each subtype's controller to the common item type the provider must return.
     */
    override fun provide(data: StoryBannerData) = when (data) {
        is StoryBannerData.Story -> storyController
        is StoryBannerData.FavoriteStory -> favoriteController
        is StoryBannerData.LoadingStory -> loadingController
    } as BindableItemController<StoryBannerData, out BindableViewHolder<StoryBannerData>>

}
