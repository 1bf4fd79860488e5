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

/**
 * Binds a full-screen image page. Taps go through a DispatchingClickListener that gets this
 * controller and the holder.
 */
class PreviewPageImageController(
    val callback: (Int) -> Unit = {}
) : BindableItemController<PreviewPageData.Image, PreviewPageImageController.PreviewPageImageViewHolder>() {

    override fun b(parent: ViewGroup): RecyclerView.ViewHolder =
        PreviewPageImageViewHolder(VpProductImageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.vp_product_image, parent, false)
        ))

    // Returns the data's hash as a string, so two pages with equal data give equal values.
    override fun h(t: PreviewPageData.Image): Any = t.hashCode().toString()

    inner class PreviewPageImageViewHolder(
        val binding: VpProductImageBinding
    ) : BindableViewHolder<PreviewPageData.Image>(binding.root) {

        override fun b(t: PreviewPageData.Image) {
            Glide.e(binding.root.context)
                .h(t.imageUrl)
                .r(DownsampleStrategy.b, CenterInside(), true)
                .o(R.drawable.placeholder)
                .h(R.drawable.placeholder)
                .into(binding.imageView)

            // This runs on every bind. setOnClickListener replaces the previous listener, so a
            // recycled holder keeps only one.
            binding.cardView.setOnClickListener(DispatchingClickListener(3, this@PreviewPageImageController, this))
        }
    }
}
