/*
 * Supplies the progress row for a NetworkState that is still loading, as a delegate of a composite
 * adapter: RUNNING items are claimed, item_entry_loading is inflated and LoadingViewHolder toggles
 * its progress bar.
 */
package ru.jalsania.stolichki.ui.common

import android.view.View
import android.widget.ProgressBar
import ru.jalsania.core.network.NetworkState
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseDelegateAdapter
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class LoadingIndicatorAdapterDelegate : BaseDelegateAdapter<LoadingIndicatorAdapterDelegate.LoadingViewHolder, NetworkState>() {

    override fun isForViewType(item: Any): Boolean = item is NetworkState && item.status == NetworkState.Status.RUNNING

    override fun getLayoutRes(): Int = R.layout.item_entry_loading

    override fun createViewHolder(view: View): LoadingViewHolder = LoadingViewHolder(view)

    class LoadingViewHolder(view: View) : BaseViewHolder<NetworkState>(view) {
        // The !! throws at holder creation if the layout lacks item_entry_progress.
        private val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.item_entry_progress)!!

        override fun bindItem(
            state: NetworkState?) {
            // A null state or any status other than RUNNING hides the bar; for example, rebinding
            // the holder with a FAILED state sets it to GONE.
            progressBar.visibility = if (state != null && state.status == NetworkState.Status.RUNNING) View.VISIBLE else View.GONE
        }

    }
}
