/*
 * Supplies the list row for a NetworkState whose load failed, as one delegate of a composite
 * adapter: isForViewType decides which items it claims, getLayoutRes gives the item_entry_failure
 * layout and createViewHolder wraps the inflated view in FailureViewHolder.
 */
package ru.jalsania.stolichki.ui.common

import android.view.View
import ru.jalsania.core.network.NetworkState
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class FailureIndicatorAdapterDelegate :
        BaseDelegateAdapter<FailureIndicatorAdapterDelegate.FailureViewHolder, NetworkState>() {

    /**
     * Only a FAILED status matches; non-NetworkState items and RUNNING or other statuses return
     * false here.
     */
    override fun isForViewType(item: Any): Boolean = item is NetworkState && item.status == NetworkState.Status.FAILED

    override fun getLayoutRes(): Int = R.layout.item_entry_failure

    override fun createViewHolder(view: View): FailureViewHolder = FailureViewHolder(view)

    /**
     * The row shows a fixed failure text, so bindItem leaves networkState unused.
     */
    class FailureViewHolder(view: View) : BaseViewHolder<NetworkState>(view) {
        override fun bindItem(networkState: NetworkState) {

        }
    }
}
