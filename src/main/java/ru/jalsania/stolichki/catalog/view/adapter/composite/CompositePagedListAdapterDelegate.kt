/*
 * A PagedListAdapter that hands each item to one of several delegates stored in a SparseArray
 * keyed by view type. getItemViewType finds the delegate for an item, and onCreateViewHolder and
 * onBindViewHolder then look that delegate up again by the view type. Builder only holds a map, a
 * diff callback and a view type for subclasses to fill.
 */
package ru.jalsania.stolichki.catalog.view.adapter.composite

import android.util.SparseArray
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback

/**
 * Base CompositePagedListAdapterDelegate
 *
 */
open class CompositePagedListAdapterDelegate<T : Any, VH : BaseViewHolder<*>>(
    diffItemCallback: DiffItemCallback,
    val typeToAdapterMap: SparseArray<Any>
) : PagedListAdapter<T, VH>(diffItemCallback) {

    open class Builder<T : Any, VH : BaseViewHolder<T>, B : Builder<T, VH, B>> {

        val adapterMap = SparseArray<Any>()

        var diffItemCallback: DiffItemCallback? = null

        var viewType: Int = 0

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null item is skipped here because getItemViewType throws for it: it has no item for
        // any delegate to accept.
        getItem(position) ?: return
        typeToAdapterMap.get(getItemViewType(position)).let { it as IAdapterDelegate<T, VH>? }
            .also { adapter -> getItem(position)?.let { item ->
                adapter?.onBindViewHolder(holder, item) ?: throw NullPointerException("can not find adapter for position $position")
            } }
    }

    /**
     * The cast throws if no delegate is stored under viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = (typeToAdapterMap.get(viewType) as IAdapterDelegate<T, VH>).onCreateViewHolder(parent, viewType)

    /**
     * SparseArray indexes keys in ascending order, so the first accepting delegate has the
     * smallest view type. For example, if the delegates under 3 and 7 both accept an item, 3 is
     * returned. If none accepts, or the item is null, this throws.
     */
    override fun getItemViewType(position: Int): Int = typeToAdapterMap.let { sparseArray ->
        (0 until sparseArray.size())
            .firstOrNull { index ->
                val adapter = sparseArray.valueAt(index) as IAdapterDelegate<T, VH>
                getItem(position)?.let { item -> adapter.isForViewType(item) } ?: false
            }
            ?.let { index -> sparseArray.keyAt(index) }
            ?: throw NullPointerException("Can not get viewType for position $position")
    }

    companion object

}
