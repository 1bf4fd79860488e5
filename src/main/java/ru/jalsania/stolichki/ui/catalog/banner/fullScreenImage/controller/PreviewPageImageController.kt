/*
 * Shows one image page of the full-screen preview. A holder inflates the page layout and loads the
 * page's image URL with Glide. Taps on the card go to DispatchingClickListener, which is given
 * this controller and the holder.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.VpProductImageBinding
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PreviewPageImageController(
    val callback: (Int) -> Unit = {}
) : BindableItemController<PreviewPageData.Image, PreviewPageImageController.PreviewPageImageViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PreviewPageImageViewHolder =
        PreviewPageImageViewHolder(VpProductImageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.vp_product_image, parent, false)
        ))

    // The id is the item's hashCode as text, so two items with equal hash codes get the same id.
    override fun getItemId(t: PreviewPageData.Image): Any = t.hashCode().toString()

    inner class PreviewPageImageViewHolder(
        val binding: VpProductImageBinding
    ) : BindableViewHolder<PreviewPageData.Image>(binding.root) {

        override fun bind(t: PreviewPageData.Image) {
            // centerInside keeps the whole picture visible without cropping. The same no_photo
            // drawable shows while the image loads and if loading fails.
            Glide.with(binding.root.context)
                .load(t.imageUrl)
                .centerInside()
                .placeholder(R.drawable.no_photo)
                .error(R.drawable.no_photo)
                .into(binding.imageView)

            // This is set again on each bind, and each call replaces the card's previous listener.
            binding.cardView.setOnClickListener(DispatchingClickListener(3, this@PreviewPageImageController, this))
        }
    }
}
