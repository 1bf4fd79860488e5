/*
 * Renders a DiscountVO as a text sticker in an EasyAdapter list. The controller inflates the
 * sticker layout for each row and derives item ids from the value's hash code. The holder then
 * sets the label's text and text color, and gives it a newly built rounded background.
 */
package ru.jalsania.stolichki.ui.catalog.details.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.stolichki.databinding.RvTextStickerBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Контроллер для акции.
 */
class DiscountController : BindableItemController<DiscountVO, DiscountController.Holder
    >() {

    override fun createViewHolder(parent: ViewGroup): Holder =
        Holder(RvTextStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Ids come from hashCode, so values with equal hash codes are treated as the same list item.
    override fun getItemId(data: DiscountVO): String = data.hashCode().toString()

    inner class Holder(val binding: RvTextStickerBinding) :
        BindableViewHolder<DiscountVO>(binding.root) {
        override fun bind(data: DiscountVO) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = ViewUtils.dpToPx(100f).toFloat()
                // Color.parseColor throws IllegalArgumentException on a color string it cannot
                // parse, both here and for textColor below.
                setColor(Color.parseColor(data.backgroundColor))
            }

            binding.labelText.text = data.text
            binding.labelText.setTextColor(Color.parseColor(data.textColor))
            binding.labelText.background = drawable
        }
    }
}
