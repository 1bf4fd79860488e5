/*
 * Adapts paged data by handing each row to an IAdapterDelegate chosen by view type. The view type
 * is the SparseArray key of the first delegate, in ascending key order, whose isForViewType
 * accepts the item. Creation, binding and recycling then look the delegate up by that key.
 */
package ru.jalsania.core.ui.difflist.adapter.composite

import android.util.SparseArray
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback

open class CompositePagedListAdapter<T : Any, VH : BaseViewHolder<T>>(diffItemCallback: DiffUtil.ItemCallback<T>,
                                                                typeToAdapterMap: SparseArray<IAdapterDelegate<*, *>>) : PagingDataAdapter<T, VH>(diffItemCallback) {
    private val adapters: SparseArray<IAdapterDelegate<*, *>>

    open override fun getItemViewType(position: Int): Int {
        // For example, if the delegates at keys 0 and 1 both accept an item, 0 wins. A null
        // placeholder item or an item that no delegate accepts throws.
        repeat(adapters.size()) { idx: Int ->
            (adapters.valueAt(idx) as IAdapterDelegate<VH, T>)
                    .takeIf { delegate -> getItem(position)?.let { delegate.isForViewType(it) } ?: false }
                    ?.run {
                        return adapters.keyAt(idx)
                    }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    open override fun onBindViewHolder(holder: VH, position: Int) {
        val viewType: Int = getItemViewType(position)
        val delegate = adapters.get(viewType) as IAdapterDelegate<VH, T>?
        getItem(position)?.let {
            delegate?.onBindViewHolder(holder, it) ?: throw NullPointerException("can not find adapter for position $position")
        }
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // An unregistered viewType makes this cast fail.
        return (adapters.get(viewType) as IAdapterDelegate<VH, T>).run {
            onCreateViewHolder(parent, viewType)
        }
    }

    open override fun onViewRecycled(holder: VH) {
        // Holders of an unregistered view type are recycled without any delegate handling.
        adapters.get(holder.getItemViewType())?.let {
            (it as IAdapterDelegate<VH, T>).onViewRecycled(holder)
        }
    }

    init {
        adapters = typeToAdapterMap
    }

    open class Builder<T : Any, VH : BaseViewHolder<T>, B : Builder<T, VH, B>?> {
        val delegates: SparseArray<IAdapterDelegate<*, *>> = SparseArray()
        private var typeCount: Int = 0
        var diffItemCallback: DiffItemCallback<T>? = null
        fun addDelegate(delegateAdapter: IAdapterDelegate<out VH, out T>) {
            // Keys follow call order starting from 0, so delegates added earlier take precedence
            // in getItemViewType.
            delegates.put(typeCount++, delegateAdapter)
        }
    }

    companion object
}
