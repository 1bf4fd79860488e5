/*
 * Extends the composite paged adapter with final overrides that reject the loading and failure
 * indicator view types and pass every other type to the base behavior. The indicator types are
 * recognised by comparing the view type with their layout ids. The constructor is protected, so
 * instances come from subclasses.
 */
package ru.jalsania.core.ui.difflist.adapter.composite

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import ru.jalsania.core.R
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate

open class CompositeWithLoadingAdapter<T : Any, VH : BaseViewHolder<T>> protected constructor(diffItemCallback: DiffUtil.ItemCallback<T>,
        typeToAdapterMap: SparseArray<IAdapterDelegate<*, *>>) : CompositePagedListAdapter<T, VH>(diffItemCallback, typeToAdapterMap) {
    final override fun onBindViewHolder(holder: VH, position: Int) {
        // Calls the base lookup explicitly, so a subclass override of getItemViewType doesn't
        // affect this check.
        val viewType: Int = super.getItemViewType(position)
        // Индикаторы загрузки и ошибки здесь не поддерживаются
        if (viewType == R.layout.item_network_state) {
            // The cast runs first, so a holder of another class fails with a ClassCastException
            // instead of the NullPointerException.
            holder as LoadingIndicatorAdapterDelegate.LoadingViewHolder
            throw NullPointerException()
        }
        if (viewType == R.layout.item_loader_try_again) {
            holder as FailureIndicatorAdapterDelegate.FailureViewHolder
            throw NullPointerException()
        }
        super.onBindViewHolder(holder, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == R.layout.item_network_state) throw NullPointerException()
        if (viewType == R.layout.item_loader_try_again) throw NullPointerException()
        return super.onCreateViewHolder(parent, viewType)
    }

    final override fun onViewRecycled(holder: VH) {
        // Here the type comes from the holder itself, not from the current item.
        val viewType: Int = holder.getItemViewType()
        if (viewType == R.layout.item_network_state) {
            holder as LoadingIndicatorAdapterDelegate.LoadingViewHolder
            throw NullPointerException()
        }
        if (viewType == R.layout.item_loader_try_again) {
            holder as FailureIndicatorAdapterDelegate.FailureViewHolder
            throw NullPointerException()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Inherits delegate registration unchanged from the base builder.
     */
    open class Builder<T : Any, VH : BaseViewHolder<T>, B : Builder<T, VH, B>?> : CompositePagedListAdapter.Builder<T, VH, B>()
}
