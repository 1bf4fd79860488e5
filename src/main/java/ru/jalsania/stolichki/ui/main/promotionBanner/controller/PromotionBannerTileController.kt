/*
 * Binds one promotion tile. Each bind sets the tile width, makes a click on the tile call
 * onBannerClick, loads the promotion image through Picasso with a placeholder, and sets the title
 * and a pluralised store count. onPromotionClick is called with the promotion every time the
 * holder binds, not on a click.
 */
package ru.jalsania.stolichki.ui.main.promotionBanner.controller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.squareup.picasso.Picasso
import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPromotionBannerTileBinding
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PromotionBannerTileController(
    private val width: Int,
    private val onBannerClick: (PromotionVO) -> Unit,
    private val onPromotionClick: (PromotionVO) -> Unit
) : BindableItemController<PromotionData.Promotion, PromotionBannerTileController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(RvPromotionBannerTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemId(data: PromotionData.Promotion): Any {
        return data.hashCode()
    }

    inner class Holder(private val binding: RvPromotionBannerTileBinding) : BindableViewHolder<PromotionData.Promotion>(binding.root) {

        override fun bind(data: PromotionData.Promotion) {
            val promotion = data.promotion
            // This runs on every bind, including rebinds of a recycled holder, so the same
            // promotion can be passed more than once.
            onPromotionClick(promotion)

            binding.container.updateLayoutParams {
                width = this@PromotionBannerTileController.width
            }

            binding.root.setOnClickListener { onBannerClick(promotion) }

            with(binding.image) {
                // Resetting to the placeholder first keeps a recycled holder from briefly showing
                // the previous tile's image.
                setImageResource(R.drawable.img_placeholder)

                // An empty imageUrl is turned into null, because Picasso rejects an empty path but
                // shows the placeholder for null. fit() waits until the view is measured.
                Picasso.with(itemView.context)
                    .load(if (TextUtils.isEmpty(promotion.imageUrl)) null else promotion.imageUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_placeholder)
                    .into(this, null)
            }

            binding.title.setText(promotion.title)

            with(binding.storesCount) {
                // The plural form is chosen by count and formatted with count. For example, with
                // count 3, the form for 3 is filled with 3 and then placed into this template's
                // format argument.
                val template = itemView.context.getString(R.string.rv_promotion_banner_stores_count)
                val count = promotion.storesCount

                text = template.format(
                    itemView.context.resources.getQuantityString(R.plurals.rv_promotion_banner_stores_count, count, count)
                )
            }
        }
    }
}
