/*
 * Extends the composite adapter with one footer row after the paged items, which shows either a
 * loading or a failure indicator. getItemCount adds that row whenever networkState.status is not
 * 2. getItemViewType gives the last position an indicator type, and onCreateViewHolder and
 * onBindViewHolder send those two types to the indicator delegates rather than to the map. All
 * other positions go to the parent's delegate lookup.
 */
package ru.jalsania.stolichki.catalog.view.adapter.composite

import android.util.SparseArray
import android.view.ViewGroup
import ru.jalsania.core.network.NetworkState
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback
import ru.jalsania.core.ui.difflist.adapter.composite.FailureIndicatorAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.composite.LoadingIndicatorAdapterDelegate

/**
 * Base CompositeWithLoadingAdapterDelegate
 *
 */
open class CompositeWithLoadingAdapterDelegate<T : Any, VH : BaseViewHolder<*>>(
    diffItemCallback: DiffItemCallback,
    typeToAdapterMap: SparseArray<Any>
) : CompositePagedListAdapterDelegate<T, VH>(diffItemCallback, typeToAdapterMap) {

    /**
     * Adds no members and only narrows the parent builder's type for subclasses.
     */
    open class Builder<T : Any, VH : BaseViewHolder<T>, B : Builder<T, VH, B>>
        : CompositePagedListAdapterDelegate.Builder<T, VH, B>()

    /**
     * A val set once, so the footer shown depends only on the status of INITIAL for the adapter's
     * whole life.
     */
    val networkState = NetworkState.INITIAL

    /**
     * Each adapter instance owns its own indicator delegates, and the footer's create and bind
     * calls go through them.
     */
    val loadingDelegate = LoadingIndicatorAdapterDelegate()
    val failureDelegate = FailureIndicatorAdapterDelegate()

    // 2131558912 is the loading indicator layout, 2131558898 the failure indicator layout
    final override fun onBindViewHolder(holder: VH, position: Int) {
        when (getItemViewType(position)) {
            // The loading holder is bound directly, while the failure holder is bound through its
            // delegate.
            2131558912 -> (holder as LoadingIndicatorAdapterDelegate.LoadingViewHolder).bind(networkState)
            2131558898 -> failureDelegate.bindViewHolder(holder as FailureIndicatorAdapterDelegate.FailureViewHolder, networkState)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when(viewType) {
        2131558912 -> loadingDelegate.createViewHolder(parent) as VH
        2131558898 -> failureDelegate.createViewHolder(parent) as VH
        else -> super.onCreateViewHolder(parent, viewType)
    }

    // status 2 shows no footer item, 1 shows the loading footer, any other the failure footer
    final override fun getItemCount(): Int = super.getItemCount() + (networkState.status != 2).let { hasNetworkState -> if (hasNetworkState) 1 else 0 }

    final override fun getItemViewType(position: Int): Int = when {
        // With 10 paged items and status 1, itemCount is 11, so position 10 gets the loading type
        // and positions 0 to 9 go to the parent.
        networkState.status != 2 && position == itemCount - 1 -> when(networkState.status) {
            1 -> 2131558912
            else -> 2131558898
        }
        else -> super.getItemViewType(position)
    }

    override fun onViewRecycled(holder: VH) {
        when (holder.itemViewType) {
            // indicator holders need no cleanup
            2131558912 -> holder as LoadingIndicatorAdapterDelegate.LoadingViewHolder
            // The casts throw ClassCastException if a holder of another class carries one of these
            // view types.
            2131558898 -> holder as FailureIndicatorAdapterDelegate.FailureViewHolder
            else -> super.onViewRecycled(holder)
        }
    }

}
