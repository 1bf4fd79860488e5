/*
 * Shows a cart banner image loaded with Glide and reports taps on the image, with the bound
 * banner, to the owning screen.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCartBannerBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartBanner
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartBannerController(
    val onBannerClick: (BannerVO) -> Unit,
) : BindableItemController<CartBanner, CartBannerController.CartBannerViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CartBannerViewHolder {
        return CartBannerViewHolder(
            RvCartBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CartBannerViewHolder(
        val binding: RvCartBannerBinding
    ) : BindableViewHolder<CartBanner>(binding.root) {

        override fun bind(model: CartBanner) {
            // Reassigned on every bind so the captured banner is the one now bound, not one from
            // before the holder was recycled.
            binding.imageView.setOnClickListener { onBannerClick(model.banner) }
            Glide.with(binding.root.context)
                .load(if (TextUtils.isEmpty(model.banner.image)) null else model.banner.image)
                .placeholder(R.drawable.bg_gray)
                .centerCrop()
                .into(binding.imageView)
        }
    }

    override fun getItemId(data: CartBanner): String {
        // The id is the item's hash code as text, so banners with equal hashes share an id.
        return data.hashCode().toString()
    }
}
