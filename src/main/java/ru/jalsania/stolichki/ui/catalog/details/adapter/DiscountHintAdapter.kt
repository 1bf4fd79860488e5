/*
 * Shows each DiscountVO as a row with its hint text beside an indicator strip painted in the
 * item's background color. The list can only be replaced through updateItems, because its setter
 * is private, and each replacement redraws every row. While binding, the indicator is first reset
 * to wrap content and, once the row is laid out, stretched to the row's height.
 */
package ru.jalsania.stolichki.ui.catalog.details.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvDiscountHintBinding
import ru.jalsania.stolichki.utils.ViewUtils

class DiscountHintAdapter : RecyclerView.Adapter<DiscountHintAdapter.DiscountHintViewHolder>() {

    var items: List<DiscountVO> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        items: ArrayList<DiscountVO>,
        spaceWidthPx: Int,
        paint: TextPaint
    ) {
        this.items = items

        // Finds the index of the longest hint text by character count. On ties the first one wins,
        // and an empty list leaves both values at 0.
        var indexWithLongestTest = 0
        var longestTestLength = 0
        items.forEachIndexed { index, discountVO ->
            if (discountVO.hintText.length > longestTestLength) {
                indexWithLongestTest = index
                longestTestLength = discountVO.hintText.length
            }
        }

        // An empty list gives 0 without measuring anything, so items[indexWithLongestTest] is
        // never read on an empty list.
        var minHeight = items.firstOrNull()?.hintText?.let {
            ViewUtils.measureTextHeight(
                items[indexWithLongestTest].hintText,
                paint,
                spaceWidthPx
            )
        } ?: 0
        items.drop(1).forEach {
            val itemHeight = ViewUtils.measureTextHeight(
                items[indexWithLongestTest].hintText,
                paint,
                spaceWidthPx
            )
            if (minHeight < itemHeight) {
                minHeight = itemHeight
            }
        }

        // Rebinds every row, since the whole list may have been replaced; the lint suppression
        // above covers this call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DiscountHintViewHolder, position: Int) {
        val binding = holder.binding
        // Skips binding when the position is past the end of the current list.
        if (position <= items.size - 1) {
            val hintText = binding.hintText
            val indicator = binding.indicator
            hintText.text = items[position].hintText

            // Resetting to WRAP_CONTENT first stops a recycled holder from carrying the previous
            // row's indicator height into this row's layout.
            indicator.layoutParams = indicator.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.post {
                // Matches the indicator to the row's height once the row has been laid out.
                indicator.layoutParams = indicator.layoutParams.apply {
                    height = binding.root.height
                }
            }

            indicator.setBackgroundColor(Color.parseColor(items[position].backgroundColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountHintViewHolder {
        return DiscountHintViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.rv_discount_hint,
                parent,
                false
            )
        )
    }

    class DiscountHintViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = RvDiscountHintBinding.bind(view)
    }
}
