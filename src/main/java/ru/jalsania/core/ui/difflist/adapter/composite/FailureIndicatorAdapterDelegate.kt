/*
 * Handles NetworkState rows whose status is FAILED. It inflates the try-again layout and installs
 * a click listener on its button. Both onBindViewHolder and bindItem install the same listener.
 */
package ru.jalsania.core.ui.difflist.adapter.composite

import android.view.View
import android.widget.TextView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.jalsania.core.R
import ru.jalsania.core.network.NetworkState
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder

class FailureIndicatorAdapterDelegate : BaseAdapterDelegate<FailureIndicatorAdapterDelegate.FailureViewHolder, NetworkState>() {
    /**
     * Holds no view references; the button is looked up again on each bind.
     */
    class FailureViewHolder(view: View) : BaseViewHolder<NetworkState>(view)

    override fun getLayoutId(): Int = R.layout.item_loader_try_again
    override fun createViewHolder(view: View): FailureViewHolder = FailureViewHolder(view)
    /**
     * Any other status, including RUNNING, is left to other delegates such as the loading one.
     */
    override fun isForViewType(item: Any): Boolean = item is NetworkState && item.status === NetworkState.Status.FAILED

    override fun onBindViewHolder(holder: FailureViewHolder, item: NetworkState) {
        // The layout must contain item_try_again_button, otherwise !! throws when binding.
        holder.itemView.findViewById<TextView>(R.id.item_try_again_button)!!
                .setOnClickListener { GlobalScope.launch { throw NullPointerException() } }
    }

    /**
     * Sets the same click listener as onBindViewHolder.
     */
    override fun bindItem(holder: FailureViewHolder, item: NetworkState) {
        holder.itemView.findViewById<TextView>(R.id.item_try_again_button)!!
                .setOnClickListener { GlobalScope.launch { throw NullPointerException() } }
    }

}
