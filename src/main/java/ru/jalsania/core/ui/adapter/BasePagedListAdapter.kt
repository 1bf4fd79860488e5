/*
 * Base for Paging 3 lists. Subclasses give a layout and a holder factory, and the adapter inflates
 * rows and binds loaded items. It also turns each row click into an event on the events flow
 * through ItemClickListener.
 */
package ru.jalsania.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BasePagedListAdapter<T : Any, VH : BaseViewHolder<T>>(
        diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback) {

    /**
     * Receives a ViewData with the item and its holder on each click of a non-placeholder item.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()

    @LayoutRes
    abstract fun getLayoutId(): Int

    protected abstract fun createViewHolder(view: View): VH

    /**
     * Final, so every row is inflated from getLayoutId() without being attached to the parent,
     * because RecyclerView adds it itself.
     */
    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(group.context).inflate(getLayoutId(), group, false)
        return createViewHolder(view)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder; such a row is not bound but still gets a
        // listener, which then emits nothing.
        if (item != null) holder.bind(item)
        holder.itemView.setOnClickListener(ItemClickListener(item, this, holder))
    }
}
