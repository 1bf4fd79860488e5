/*
 * Shows an image thumbnail. The holder loads the URL with Glide, cropped to fill the view, and
 * draws border_shape behind the outer card only while the item is selected. Its click listener is
 * set once in init and hands this controller and the holder to DispatchingClickListener.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvImageOfProductBinding
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ThumbnailImageController(
    val callback: (Int) -> Unit
) : BindableItemController<ThumbnailData.Image, ThumbnailImageController.ThumbnailImageViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): ThumbnailImageViewHolder =
        ThumbnailImageViewHolder(RvImageOfProductBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_image_of_product, parent, false)
        ))

    /**
     * The id is the hashCode as text, as in the preview controllers.
     */
    override fun getItemId(t: ThumbnailData.Image): Any = t.hashCode().toString()

    inner class ThumbnailImageViewHolder(
        val binding: RvImageOfProductBinding
    ) : BindableViewHolder<ThumbnailData.Image>(binding.card) {

        override fun bind(t: ThumbnailData.Image) {
            // centerCrop fills the thumbnail and may cut off the image's edges. no_photo shows
            // while the image loads.
            Glide.with(binding.card.context)
                .load(t.url)
                .centerCrop()
                .placeholder(R.drawable.no_photo)
                .into(binding.productImage)

            // The background is set on every bind, and it is null for unselected items, so a
            // recycled holder never keeps the border of an earlier selected item.
            binding.outerCard.setBackground(
                if (t.isSelected) ResourcesCompat.getDrawable(binding.card.context.resources, R.drawable.border_shape, null) else null
            )
        }

        init {
            binding.outerCard.setOnClickListener(DispatchingClickListener(5, this@ThumbnailImageController, this))
        }
    }
}
