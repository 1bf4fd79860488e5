/*
 * Renders one story card. Binding sets a click listener that passes the story back to the caller,
 * then loads the story image into the card with Picasso. Holder is an inner class so that it can
 * reach the controller's onClick.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.controller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.picasso.RoundedCornersTransformation
import ru.jalsania.stolichki.databinding.RvStoryBannerItemBinding
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.jalsania.stolichki.utils.ViewUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class StoryBannerItemController(
    val onClick: (StoryBannerData.Story) -> Unit
) : BindableItemController<StoryBannerData.Story, StoryBannerItemController.Holder>() {

    inner class Holder(val binding: RvStoryBannerItemBinding)
        : BindableViewHolder<StoryBannerData.Story>(binding.root) {

        override fun bind(data: StoryBannerData.Story) {
            with(itemView) {
                // The listener is replaced on each bind, so a recycled holder reports the story it
                // now shows rather than an earlier one.
                setOnClickListener { onClick(data) }
            }

            val img = data.image
            val target = binding.imageView
            // An empty image string becomes null, so Picasso makes no request and leaves the
            // placeholder in place.
            Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(img)) null else img)
                .apply {
                    noFade()
                    // centerCrop needs a target size, which fit() below supplies by waiting until
                    // the image view is measured.
                    centerCrop()
                    transform(RoundedCornersTransformation(ViewUtils.dpToPx(8f), ViewUtils.dpToPx(0f)))
                    fit()
                    placeholder(R.mipmap.ic_medkit_launcher)
                    // The same launcher icon is shown while the image loads and when loading
                    // fails.
                    error(R.mipmap.ic_medkit_launcher)
                    into(target, null)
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
     * The id comes from the data class hash of id and image, so a story whose image changes gets a
     * new id.
     */
    override fun getItemId(data: StoryBannerData.Story) = data.hashCode().toString()

}
