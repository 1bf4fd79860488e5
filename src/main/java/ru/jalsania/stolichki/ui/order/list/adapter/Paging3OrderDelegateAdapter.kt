/*
 * A paged list adapter for OrderVO rows that passes a diff callback and a SparseArray of delegates
 * to CompositePagedListAdapter, which renders items through those delegates. DIFF_CALLBACK is a
 * ready-made callback for callers to supply.
 */
package ru.jalsania.stolichki.ui.order.list.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.model.domain.order.vo.OrderVO

open class Paging3OrderDelegateAdapter(
    callback: DiffUtil.ItemCallback<OrderVO>,
    precache: SparseArray<IAdapterDelegate<*, *>>
    ) : CompositePagedListAdapter<
        OrderVO,
        BaseViewHolder<OrderVO>
        >(
    callback,
    precache
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderVO> = object : DiffUtil.ItemCallback<OrderVO>() {
            // Rows count as the same order when orderId matches, so an order whose other fields
            // change is updated in place.
            override fun areItemsTheSame(oldItem: OrderVO, newItem: OrderVO): Boolean {
                return if (OrderVO::class.java == OrderVO::class.java) {
                    oldItem.orderId == newItem.orderId
                } else false
            }

            // Contents are compared with ==, so any difference by OrderVO's equals rebinds the
            // row.
            override fun areContentsTheSame(oldItem: OrderVO, newItem: OrderVO): Boolean {
                return if (OrderVO::class.java == OrderVO::class.java) {
                    oldItem == newItem
                } else false
            }
        }
    }

    class Builder :
        CompositePagedListAdapter.Builder<OrderVO, BaseViewHolder<OrderVO>, Builder>()

}
