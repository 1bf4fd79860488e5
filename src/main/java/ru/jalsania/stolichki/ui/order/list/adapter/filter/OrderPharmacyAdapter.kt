/*
 * Shows a list of pharmacies where only one row can be checked at a time, and pre-selects the
 * preferred pharmacy once. The chosen row is kept as an index in selectedPosition. A tap on a row
 * or its checkbox stores the new index, pushes that row's item to clicks and rebinds every row, so
 * only the matching row stays checked. For diffing, rows count as the same pharmacy by pharmacyId,
 * and their content is compared on four fields.
 */
package ru.jalsania.stolichki.ui.order.list.adapter.filter

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.subjects.PublishSubject
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.vo.OrderPharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderPharmacyFilterItemBinding

class OrderPharmacyAdapter : DiffListAdapter<OrderPharmacyAdapter.OrderPharmacyViewHolder, OrderPharmacyVO>(
    contentEquality,
    identityEquality,
    false
) {

    /**
     * Each tap emits the tapped OrderPharmacyVO, typed as Any, so subscribers must cast it; a
     * PublishSubject does not replay, so a subscriber added later misses earlier taps.
     */
    val clicks: PublishSubject<Any> = PublishSubject.create()

    override fun getItemLayoutId(): Int = R.layout.rv_order_pharmacy_filter_item

    override fun createViewHolder(view: View): OrderPharmacyViewHolder {
        return OrderPharmacyViewHolder(view)
    }

    /**
     * Set after the first pre-selection, so later rebinds never move the selection back to the
     * preferred row, even if selectedPosition is reset to -1.
     */
    private var defaultSelected: Boolean = false
    /**
     * -1 means nothing is selected; it holds a list index, not an id, so a list update that
     * reorders items keeps the same index.
     */
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: OrderPharmacyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item: OrderPharmacyVO = getItem(position)
        // The preferred pharmacy is pre-selected only once, while nothing is selected yet.
        if (item.isPreferred && selectedPosition == -1 && !defaultSelected) {
            selectedPosition = position
            defaultSelected = true
        }
        // With selectedPosition 2, only the row bound at position 2 is checked and all others are
        // cleared.
        val checked: Boolean = if (selectedPosition != position) {
            false
        } else {
            true
        }
        holder.vb.checkBox.isChecked = checked
        // Uses the holder's current adapter position; notifyDataSetChanged rebinds all rows so the
        // old checked row is cleared.
        holder.vb.checkBox.setOnClickListener {
            val current = holder.adapterPosition
            // adapterPosition is negative when the holder has no valid position, such as during
            // removal, so the tap is ignored.
            if (current < 0) return@setOnClickListener
            selectedPosition = current
            holder.vb.checkBox.isChecked = true
            clicks.onNext(getItem(current))
            notifyDataSetChanged()
        }
        // A tap anywhere on the row has the same effect as a tap on its checkbox.
        holder.vb.root.setOnClickListener {
            val current = holder.adapterPosition
            if (current < 0) return@setOnClickListener
            holder.vb.checkBox.isChecked = true
            selectedPosition = current
            clicks.onNext(getItem(current))
            notifyDataSetChanged()
        }
    }

    class OrderPharmacyViewHolder(view: View) : BaseViewHolder<OrderPharmacyVO>(view) {
        val vb: RvOrderPharmacyFilterItemBinding by viewBinding(RvOrderPharmacyFilterItemBinding::bind)

        /**
         * Only the address is shown; the name and preferred flag affect only diffing and
         * pre-selection.
         */
        override fun bind(item: OrderPharmacyVO) {
            vb.text.text = item.pharmacyAddress
        }
    }

    companion object : Equality<OrderPharmacyVO> {

        /**
         * Two items with equal pharmacyId are the same row; if contentEquality then finds a
         * difference in any of its four fields, the row is rebound.
         */
        override val identityEquality: EqualityFunction<OrderPharmacyVO>
            get() = object : EqualityFunction<OrderPharmacyVO> {
                override fun equal(oldItem: OrderPharmacyVO, newItem: OrderPharmacyVO): Boolean {
                    return oldItem.pharmacyId == newItem.pharmacyId
                }
            }

        override val contentEquality: EqualityFunction<OrderPharmacyVO>
            get() = object : EqualityFunction<OrderPharmacyVO> {
                override fun equal(oldItem: OrderPharmacyVO, newItem: OrderPharmacyVO): Boolean {
                    return oldItem.pharmacyId == newItem.pharmacyId &&
                            oldItem.pharmacyName == newItem.pharmacyName &&
                            oldItem.pharmacyAddress == newItem.pharmacyAddress &&
                            oldItem.isPreferred == newItem.isPreferred
                }
            }
    }
}
