/*
 * A composite-adapter delegate for PointsBurnoutVO rows that uses the same row layout as
 * LoyaltyPointsBurnoutAdapter. It claims items by type and wraps the row in a
 * BonusBurnoutViewHolder. On bind it writes only the raw value text into one view, with no plural
 * form and no date line, so the date view keeps whatever the layout defines.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class LoyaltyPointsBurnoutAdapterDelegate :
    BaseDelegateAdapter<LoyaltyPointsBurnoutAdapterDelegate.BonusBurnoutViewHolder, PointsBurnoutVO>() {

    override fun matchesItem(item: Any): Boolean = item is PointsBurnoutVO

    override fun createViewHolder(parent: View): BaseViewHolder<*> {
        return BonusBurnoutViewHolder(parent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_loyalty_points_burnout
    }

    class BonusBurnoutViewHolder(
        view: View
    ) : BaseViewHolder<PointsBurnoutVO>(view) {

        override fun bindData(item: PointsBurnoutVO) {
            (itemView.findViewById<AppCompatTextView>(2131363046)).text =
                item.value
        }
    }
}
