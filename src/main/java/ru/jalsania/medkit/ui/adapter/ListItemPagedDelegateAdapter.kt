package ru.jalsania.medkit.ui.adapter

import android.util.SparseArray

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.medkit.model.ListItemModel

/**
 * Paged list of medkit rows: each delegate draws the row types it accepts, and rows are compared
 * by the equality functions each ListItemModel carries (rows of different classes never match).
 */
class ListItemPagedDelegateAdapter(
    typeToAdapterMap: SparseArray<IAdapterDelegate<*, *>>
) : CompositePagedListAdapter<ListItemModel, BaseViewHolder<ListItemModel>>(
    DiffItemCallback<ListItemModel>().apply {
        identityEquality = ListItemDelegateAdapterWithoutPaging.identityEquality
        contentEquality = ListItemDelegateAdapterWithoutPaging.contentEquality
    },
    typeToAdapterMap
) {

    class Builder {
        private val delegates = SparseArray<IAdapterDelegate<*, *>>()

        /**
         * View types follow the order delegates are added: the first gets 0.
         */
        fun addDelegate(delegate: IAdapterDelegate<out BaseViewHolder<ListItemModel>, out ListItemModel>): Builder {
            delegates.put(delegates.size(), delegate)
            return this
        }

        fun build() = ListItemPagedDelegateAdapter(delegates)
    }
}
