/*
 * Binds a PromotionVO into a row with an image, a title and a pharmacy-count subtitle. It reports
 * every bind through onPromotionBound before drawing, and reports clicks through onPromotionClick.
 */
package ru.jalsania.stolichki.ui.promotion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvPromotionItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PromotionsController(
    val onPromotionClick: (item: PromotionVO) -> Unit,
    val onPromotionBound: (item: PromotionVO) -> Unit,
) : BindableItemController<PromotionVO, PromotionsController.Holder>() {

    override fun getItemId(data: PromotionVO): Any {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(
        RvPromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    inner class Holder(
        private val binding: RvPromotionItemBinding,
    ) : BindableViewHolder<PromotionVO>(binding.root) {

        override fun bind(data: PromotionVO) {
            // Runs on every bind, including rebinds of a row scrolled back into view, so the
            // receiver may get the same promotion more than once.
            onPromotionBound(data)
            with(binding) {
                root.setOnClickListener { onPromotionClick(data) }
                // A null or empty URL is passed on as null, so the launcher icon placeholder is
                // shown.
                val creator = Picasso
                    .with(itemView.context)
                    .load(if (data.imageUrl.isNullOrEmpty()) null else data.imageUrl)
                creator.fit()
                creator.centerCrop()
                creator.placeholder(R.mipmap.ic_medkit_launcher)
                creator.error(R.mipmap.ic_medkit_launcher)
                creator.into(imageView, null)

                titleText.text = data.title

                // The plural resource picks its form by storesCount and also takes it as the
                // format argument, and that text is then put into the stores-count template.
                // Example: storesCount 3 gives the form for 3 with "3" filled in.
                subtitleText.text = String.format(
                    itemView.context.getString(R.string.promotion_banner_stores_count),
                    itemView.context.resources.getQuantityString(
                        R.plurals.plcs_1_pharmacy_plural,
                        data.storesCount,
                        data.storesCount
                    )
                )
            }
        }
    }
}
