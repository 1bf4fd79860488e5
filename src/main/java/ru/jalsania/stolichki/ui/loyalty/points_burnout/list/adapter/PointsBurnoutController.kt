/*
 * Turns each points-burnout item into a list row with a title naming the burnout date and a
 * description giving the amount in points. The controller inflates the row binding and gives the
 * adapter an item id. The inner Holder builds all the text in bind, reading resources through its
 * itemView.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvLoyaltyPointsBurnoutListItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PointsBurnoutController :
    BindableItemController<PointsBurnoutVO, PointsBurnoutController.Holder>() {

    /**
     * The id is the text of the item's hashCode, so items with equal hash codes get the same id.
     */
    override fun getItemId(data: PointsBurnoutVO): Any = data.hashCode().toString()

    /**
     * The row is not attached to the parent here, because the list attaches it itself.
     */
    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(
            RvLoyaltyPointsBurnoutListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class Holder(
        val binding: RvLoyaltyPointsBurnoutListItemBinding
    ) : BindableViewHolder<PointsBurnoutVO>(binding.root) {

        override fun bind(data: PointsBurnoutVO) {
            // For example, "150.0" takes the plural branch, while "25" or "10.5" fail the first
            // check and get the amount followed by the plain points word.
            val amount = data.value
            // Whole amounts ending in "0" are shown through the plural resource
            val description = if (amount.endsWith("0") && amount.toFloat() % 1 == 0f) {
                // Goes through Float so that decimal text parses; only whole amounts reach here:
                // "150.0" gives 150. Text that is not a number throws here.
                val value = amount.toFloat().toInt()
                // The same number selects the plural form and fills the format argument.
                itemView.resources.getQuantityString(R.plurals.my_points_points_unit, value, value)
            } else "$amount ${itemView.resources.getString(R.string.my_points_purchase_points)}"

            // The burnout template takes one argument, the end date formatted by DateStringUtils.
            val titleRaw = String.format(
                itemView.resources.getString(R.string.my_points_points_burnout_text),
                DateStringUtils.getDateString(data.endDate)
            )
            val title = SpannableString(titleRaw)
            // Highlight the title from the "before" text up to its end
            title.setSpan(
                ForegroundColorSpan(itemView.resources.getColor(R.color.colorPrimaryDark)),
                titleRaw.indexOf(itemView.resources.getString(R.string.loyalty_points_burnout_before_text)),
                titleRaw.length,
                0
            )

            binding.titleText.text = title
            // Both texts are rebuilt on every bind, so a reused row shows nothing from its
            // previous item.
            binding.descriptionText.text = description
        }
    }
}
