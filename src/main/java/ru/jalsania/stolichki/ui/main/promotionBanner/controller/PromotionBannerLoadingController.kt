/*
 * Renders loading placeholder tiles in an EasyAdapter list. createViewHolder inflates the
 * loading-tile layout without attaching it to the parent. On every bind, the holder forces the
 * tile container to the width passed in the constructor. PromotionControllerProvider gives this
 * controller the same width as the real promotion tiles.
 */
package ru.jalsania.stolichki.ui.main.promotionBanner.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ru.jalsania.stolichki.databinding.RvPromotionLoadingTileBinding
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PromotionBannerLoadingController(private val width: Int) :
    BindableItemController<PromotionData.LoadingPromotion, PromotionBannerLoadingController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(RvPromotionLoadingTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The item id is the item's hashCode, so loading items with equal hash codes get the same id.
     */
    override fun getItemId(data: PromotionData.LoadingPromotion): Any {
        return data.hashCode()
    }

    inner class Holder(private val binding: RvPromotionLoadingTileBinding) : BindableViewHolder<PromotionData.LoadingPromotion>(binding.root) {

        override fun bind(data: PromotionData.LoadingPromotion) {
            binding.container.updateLayoutParams {
                // The qualified this is required here. Inside updateLayoutParams the receiver is
                // the LayoutParams, which has its own width field, so a bare width would assign
                // the params' width to itself.
                width = this@PromotionBannerLoadingController.width
            }
        }
    }
}
