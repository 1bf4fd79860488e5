/*
 * Shows a promotional banner image inside a product list and passes taps to clickListener with the
 * bound BannerVO. Each row loads its image with Picasso, scaled to fill and crop to the view.
 */
package ru.jalsania.stolichki.ui.promotion.controller

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvBannerProductsListBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class BannerInProductsController(
    val clickListener: (BannerVO) -> Unit,
) : ru.surfstudio.android.easyadapter.controller.BindableItemController<BannerVO, BannerInProductsController.BannerInProductsViewHolder>() {

    inner class BannerInProductsViewHolder(val binding: RvBannerProductsListBinding) :
        BindableViewHolder<BannerVO>(binding.root) {

        override fun bind(data: BannerVO) {
            with(binding) {
                // An empty image path is turned into null, because Picasso rejects empty paths but
                // treats null as no request and shows the placeholder. A failed load shows the
                // same white rounded background.
                Picasso.with(root.context)
                    .load(data.image.takeIf { it.isNotEmpty() })
                    .fit().centerCrop()
                    .placeholder(R.drawable.bg_rect_10dp_white)
                    .error(R.drawable.bg_rect_10dp_white)
                    .into(imageView, null)

                root.setOnClickListener {
                    clickListener.invoke(data)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): BannerInProductsViewHolder {
        return BannerInProductsViewHolder(
            RvBannerProductsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id is the banner's hashCode turned into a string.
     */
    override fun getItemId(data: BannerVO): Any {
        return data.hashCode().toString()
    }
}
