/*
 * Shows a video thumbnail in the same layout as image thumbnails, but with a fixed ic_video icon
 * instead of a loaded picture. Selection borders and clicks work as for image thumbnails, with its
 * own first argument to DispatchingClickListener.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvImageOfProductBinding
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ThumbnailVideoController(
    val callback: (Int) -> Unit
) : BindableItemController<ThumbnailData.Video, ThumbnailVideoController.ThumbnailVideoViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): ThumbnailVideoViewHolder =
        ThumbnailVideoViewHolder(RvImageOfProductBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_image_of_product, parent, false)
        ))

    /**
     * The id is the item's hashCode as text.
     */
    override fun getItemId(t: ThumbnailData.Video): Any = t.hashCode().toString()

    inner class ThumbnailVideoViewHolder(
        val binding: RvImageOfProductBinding
    ) : BindableViewHolder<ThumbnailData.Video>(binding.card) {

        override fun bind(t: ThumbnailData.Video) {
            // No frame of the video is loaded, so every video thumbnail looks the same apart from
            // the selection border.
            binding.productImage.setImageResource(R.drawable.ic_video)
            // Setting null for unselected items clears any border left on a recycled holder.
            binding.outerCard.setBackground(
                if (t.isSelected) ResourcesCompat.getDrawable(binding.card.context.resources, R.drawable.border_shape, null) else null
            )
        }

        init {
            // Because this is set in init, each holder registers its listener once rather than on
            // every bind.
            binding.outerCard.setOnClickListener(DispatchingClickListener(6, this@ThumbnailVideoController, this))
        }
    }

}
