/*
 * Shows one loyalty points operation per list row and reports row taps to the caller. The delegate
 * inflates the row layout, and the view holder fills it from a PointData. Both bindItem and
 * updateViewHolder rebind the holder and replace the row's click listener, so a recycled row
 * reports the item it now shows. Whether debit is above zero decides whether the row is an accrual
 * or a write-off, which sets the sign, colors and amount shown.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvLoyaltyPointsListItemBinding
import ru.jalsania.stolichki.ui.loyalty.points.list.adapter.data.PointData
import ru.jalsania.stolichki.utils.AndroidUtils

import java.text.SimpleDateFormat

class LoyaltyPointsAdapterDelegate(
    val onPointClick: (PointData) -> Unit
) : BaseAdapterDelegate<LoyaltyPointsAdapterDelegate.PointsViewHolder, PointData>() {

    class PointsViewHolder(
        val binding: RvLoyaltyPointsListItemBinding
    ) : BaseViewHolder<PointData>(binding.root) {

        @SuppressLint("SimpleDateFormat")
        override fun bind(entry: PointData) {
            with(binding) {
                // The comment may hold HTML markup, so it is converted before display rather than
                // set as plain text.
                tvName.text = AndroidUtils.fromHtmlText(entry.comment)

                tvDate.text = SimpleDateFormat("dd.MM.yyyy HH:mm").format(entry.createDate)
                // A row whose comment contains the accrual title string hides the burn date; every
                // other row shows when its points expire.
                if (entry.comment.contains(itemView.resources.getString(R.string.loyalty_points_details_accrual_points_title))) {
                    tvBurnDate.visibility = View.GONE
                } else {
                    tvBurnDate.visibility = View.VISIBLE
                    tvBurnDate.text = SpannableString(
                        String.format(
                            itemView.resources.getString(R.string.loyalty_points_points_burnout_text),
                            SimpleDateFormat("dd.MM.yyyy HH:mm").format(entry.endDate)
                        )
                    ).apply {
                        // Colors the text in tangerine from the first occurrence of the
                        // burnout-before string to the end, so the formatted template has to
                        // contain that string.
                        setSpan(
                            ForegroundColorSpan(itemView.resources.getColor(R.color.tangerine)),
                            toString().indexOf(itemView.resources.getString(R.string.loyalty_points_burnout_before_text)),
                            length,
                            0
                        )
                    }
                }

                // Example: debit 0 and credit 50 give a sum of 50 and a write-off row; debit 20
                // gives a sum of 20 and an accrual row.
                val sum: Float = when {
                    entry.debit > 0f -> entry.debit
                    else -> entry.credit
                }
                // Whole values use plurals, fractional ones are shown as is
                val sumStr = when {
                    // Example: 12.0 prints as "12.0", so it goes through plurals with 12; 12.5
                    // prints as "12.5" and gets the purchase_points word appended.
                    sum.toString().endsWith("0") -> {
                        itemView.resources.getQuantityString(
                            R.plurals.loyalty_points_points_value_text,
                            sum.toInt(),
                            sum.toInt()
                        )
                    }
                    else -> "$sum ${itemView.resources.getString(R.string.purchase_points)}"
                }
                // Both branches set the text color and the background tint, so a recycled row
                // never keeps the other sign's colors.
                tvValue.text = when {
                    entry.debit > 0 -> {
                        tvValue.setTextColor(itemView.resources.getColor(R.color.loyalty_text_accent))
                        tvValue.backgroundTintList = itemView.resources.getColorStateList(R.color.rio_grande_alpha_10)
                        "+$sumStr"
                    }
                    else -> {
                        tvValue.setTextColor(itemView.resources.getColor(R.color.tart_orange))
                        tvValue.backgroundTintList = itemView.resources.getColorStateList(R.color.chilean_fire_alpha_10)
                        "-$sumStr"
                    }
                }
            }
        }
    }

    override fun bindItem(holder: PointsViewHolder, item: PointData) {
        holder.bind(item)
        // The listener is replaced on every bind, so a tap reports the item shown now and not one
        // from an earlier binding.
        holder.itemView.setOnClickListener { onPointClick(item) }
    }

    override fun isForViewType(item: Any): Boolean = item is PointData

    /**
     * The row is inflated without attaching, because the list attaches it itself; parent must be a
     * ViewGroup or the cast throws.
     */
    override fun createViewHolder(parent: View): PointsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_loyalty_points_list_item, parent as ViewGroup, false)
        return PointsViewHolder(RvLoyaltyPointsListItemBinding.bind(view))
    }

    override fun getLayoutId(): Int = R.layout.rv_loyalty_points_list_item

    /**
     * Rebinds the same way as bindItem, for callers that refresh a holder directly.
     */
    fun updateViewHolder(holder: PointsViewHolder, item: PointData) {
        holder.bind(item)
        holder.itemView.setOnClickListener { onPointClick(item) }
    }
}
