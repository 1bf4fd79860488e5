/*
 * Renders the favourite-stories card in the banner list. It reuses the story item layout and
 * forwards taps to the callback given to the constructor.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.controller

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.jalsania.stolichki.databinding.RvStoryBannerItemBinding
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class StoryBannerFavoriteItemController(
    val onClick:() -> Unit
) : BindableItemController<StoryBannerData.FavoriteStory, StoryBannerFavoriteItemController.Holder>() {

    inner class Holder(veiw: RvStoryBannerItemBinding)
        : BindableViewHolder<StoryBannerData.FavoriteStory>(veiw.root) {

        override fun bind(data: StoryBannerData.FavoriteStory) {
            with(itemView) {
                // The listener ignores the bound data, since FavoriteStory is a single object with
                // no fields.
                setOnClickListener { onClick() }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup) =
        Holder(
            RvStoryBannerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )

    /**
     * FavoriteStory is an object, so its hash is the same on every call and every favourite item
     * gets the same id.
     */
    override fun getItemId(data: StoryBannerData.FavoriteStory) = data.hashCode().toString()

}
