/*
 * Shows a progress row for NetworkState items with RUNNING status. createViewHolder finds the
 * progress bar once and stores it on the holder, and bind then sets its visibility from the item's
 * status.
 */
package ru.jalsania.core.ui.difflist.adapter.composite

import android.view.View
import android.widget.ProgressBar

import ru.jalsania.core.R
import ru.jalsania.core.network.NetworkState
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder

class LoadingIndicatorAdapterDelegate : BaseAdapterDelegate<LoadingIndicatorAdapterDelegate.LoadingViewHolder, NetworkState>() {
    class LoadingViewHolder(view: View) : BaseViewHolder<NetworkState>(view) {
        override fun bind(item: NetworkState) {
            item
                    .let {
                        progressBar
                                .run {
                                    // Only RUNNING shows the bar; FAILED and every other status
                                    // hide it with GONE, so the bar takes no layout space.
                                    when (it.status) {
                                        NetworkState.Status.RUNNING -> setVisibility(View.VISIBLE)
                                        NetworkState.Status.FAILED -> setVisibility(View.GONE)
                                        else -> setVisibility(View.GONE)
                                    }
                                }
                    }
        }

        /**
         * Set in createViewHolder; a holder built any other way throws when this is read.
         */
        lateinit var progressBar: ProgressBar
    }

    override fun getLayoutId(): Int = R.layout.item_network_state
    override fun createViewHolder(view: View): LoadingViewHolder = LoadingViewHolder(view)
            .apply {
                // The layout must contain a progressBar view that is a ProgressBar, or these lines
                // throw.
                val viewById: View = view.findViewById<View>(R.id.progressBar)!!
                progressBar = viewById as ProgressBar
            }

    override fun isForViewType(item: Any): Boolean = item is NetworkState && item.status === NetworkState.Status.RUNNING
}
