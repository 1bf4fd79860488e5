package ru.jalsania.stolichki.ui.common

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter

/**
 * Paging 3 list of [ListItemModel] rows drawn by the delegates added to its [Builder]; rows of
 * different classes are different items, rows of one class are compared by their own identity and
 * content equalities (contents are compared only for the same item).
 */
class Paging3ListAdapter private constructor(delegates: SparseArray<IAdapterDelegate<*, *>>) :
    CompositePagedListAdapter<ListItemModel, BaseViewHolder<ListItemModel>>(ListItemModelDiff, delegates) {

    private object ListItemModelDiff : DiffUtil.ItemCallback<ListItemModel>() {
        override fun areItemsTheSame(oldItem: ListItemModel, newItem: ListItemModel): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.identityEquality.equal(oldItem, newItem)

        override fun areContentsTheSame(oldItem: ListItemModel, newItem: ListItemModel): Boolean =
            oldItem.contentEquality.equal(oldItem, newItem)
    }

    class Builder {
        private val delegates = SparseArray<IAdapterDelegate<*, *>>()

        // View types follow the order delegates are added in; the first that accepts a row draws it.
        fun addDelegate(delegate: IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>): Builder {
            delegates.put(delegates.size(), delegate)
            return this
        }

        fun build() = Paging3ListAdapter(delegates)
    }
}
