/*
 * Binds one promotion filter option to a pill-shaped label in an easy-adapter list. The controller
 * creates a Holder per row. bind styles the label by the selected flag and maps the type key to a
 * string resource. Tapping the row passes the bound item to onClick.
 */
package ru.jalsania.stolichki.ui.promotion.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvTextPromotionsFilterBinding
import ru.jalsania.stolichki.ui.promotion.data.PromotionsFilterData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PromotionsFilterController(
    val onClick: (PromotionsFilterData) -> Unit
) : BindableItemController<PromotionsFilterData, PromotionsFilterController.Holder>() {

    inner class Holder(val binding: RvTextPromotionsFilterBinding) :
        BindableViewHolder<PromotionsFilterData>(binding.root) {

        override fun bind(data: PromotionsFilterData) {
            with(binding) {
                root.setOnClickListener {
                    onClick.invoke(data)
                }

                // A new drawable is built on every bind. GradientDrawable clamps the corner radius
                // to half the shorter side, so 100dp gives fully rounded ends.
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = ViewUtils.dpToPx(100f).toFloat()
                }

                // Selected items get a green background with white text, and unselected ones a
                // white background with the semi-transparent dark text colour.
                val isSelected = data.isSelected
                if (isSelected) {
                    drawable.setColor(itemView.resources.getColor(R.color.tr10_green, null))
                } else {
                    drawable.setColor(itemView.resources.getColor(R.color.white, null))
                }

                if (isSelected) {
                    labelText.setTextColor(itemView.resources.getColor(R.color.white, null))
                } else {
                    labelText.setTextColor(itemView.resources.getColor(R.color.tr10_blackAlpha80, null))
                }

                // Only the three known type keys have labels, and any other type shows empty text.
                labelText.text =
                    when (data.type) {
                        "none" -> {
                            itemView.resources.getString(R.string.label_filter_none_text)
                        }
                        "loyalty_card" -> {
                            itemView.resources.getString(R.string.label_filter_loyalty_card_text)
                        }
                        "more_points" -> {
                            itemView.resources.getString(R.string.label_filter_more_points_text)
                        }
                        else -> ""
                    }

                labelText.background = drawable
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        val binding = RvTextPromotionsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * The id comes from the data class hash, which includes isSelected. The same type selected and
     * unselected therefore usually gets two different ids.
     */
    override fun getItemId(data: PromotionsFilterData): Any {
        return data.hashCode().toString()
    }
}
