/*
 * Acts as a Paging load-state row that shows a progress bar only while a page is loading and hides
 * it for every other state. It inflates rv_loading and builds the binding by hand. It starts in
 * the NotLoading state, so it shows no row until loading begins.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvLoadingBinding

class CommonLoadStateAdapter: LoadStateAdapter<CommonLoadStateAdapter.CommonLoadStateViewHolder>() {

    init {
        // NotLoading with endOfPaginationReached false means the base LoadStateAdapter shows no
        // item until the state changes to Loading or Error.
        loadState = LoadState.NotLoading(false)
    }

    class CommonLoadStateViewHolder(val binding: RvLoadingBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CommonLoadStateViewHolder, loadState: LoadState) {
        /**
         * An Error state also takes this branch, so an error row is shown with the progress bar
         * hidden.
         */
        holder.binding.progressBar.visibility = if (loadState is LoadState.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CommonLoadStateViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.rv_loading, parent, false)
        // Builds the binding by hand from the inflated layout and throws a NullPointerException
        // naming the resource if the layout has no progressBar child.
        val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(layout, R.id.progressBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(R.id.progressBar)
            )
        // The cast requires the root of rv_loading to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        return CommonLoadStateViewHolder(RvLoadingBinding(layout as ConstraintLayout, progressBar))
    }
}
