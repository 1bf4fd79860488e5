/*
 * Adapter that shows search results and suggestions in a RecyclerView, choosing a right-to-left or
 * left-to-right row layout for each item. ListAdapter diffs each submitted list with the nested
 * callback. getItemViewType checks each item for Arabic text, and onCreateViewHolder inflates the
 * matching binding into one of two holder subclasses that expose the same four views.
 * onBindViewHolder fills those views and attaches a click listener that forwards the tap, by item
 * subtype, to every callback registered through addAdapterItemCallback.
 */
package ru.alneria.sdk.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisSuggestOrSearchItemLtrBinding
import ru.alneria.sdk.databinding.DgisSuggestOrSearchItemRtlBinding

class SearchAndSuggestsAdapter : ListAdapter<SearchOrSuggestUiItem, SearchAndSuggestsAdapter.ViewHolder>(
    SearchAndSuggestsDiffUtilCallback()
) {

    /**
     * Listeners are notified in the order they were added, and a callback added twice is called
     * twice per tap.
     */
    private val adapterItemCallback: MutableList<AdapterItemCallback> = mutableListOf()

    fun addAdapterItemCallback(callback: AdapterItemCallback) {
        adapterItemCallback.add(callback)
    }

    enum class ViewType {
        VIEW_TYPE_RTL, VIEW_TYPE_LTR
    }

    /**
     * Checks both title and subtitle, so a Latin title with an Arabic subtitle still gets the RTL
     * layout. The returned ordinal (RTL 0, LTR 1) is what onCreateViewHolder matches on.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        val containsArabic =
            item.title.toString().containsArabic || item.subtitle.toString().containsArabic
        return if (containsArabic) {
            ViewType.VIEW_TYPE_RTL.ordinal
        } else {
            ViewType.VIEW_TYPE_LTR.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = currentList[position]

        holder.titleTextView.text = item.title
        holder.addressTextView.text = item.subtitle

        // Visibility is set in both branches because recycled holders keep the state of the item
        // they showed before.
        if (item.distance == null) {
            holder.distanceTextView.visibility = View.GONE
        } else {
            holder.distanceTextView.text = holder.distanceTextView.context.resources.getString(
                R.string.dgis_formatted_km, item.distance
            )
            holder.distanceTextView.visibility = View.VISIBLE
        }

        // Each lambda captures the bound item and passes the adapter explicitly to the companion
        // dispatchers, which fan out to the registered callbacks.
        if (item is SearchOrSuggestUiItem.SuggestUiItem) {
            holder.rootView.setOnClickListener { onSuggestItemTapped(this, item, it) }
        } else if (item is SearchOrSuggestUiItem.SearchUiItem) {
            holder.rootView.setOnClickListener { onSearchItemTapped(this, item, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Turns the ordinal from getItemViewType back into a layout, and any other value fails
        // through error().
        return when (viewType) {

            ViewType.VIEW_TYPE_LTR.ordinal -> {
                val binding = DgisSuggestOrSearchItemLtrBinding.inflate(inflater, parent, false)
                LtrViewHolder(binding)
            }
            ViewType.VIEW_TYPE_RTL.ordinal -> {
                val binding = DgisSuggestOrSearchItemRtlBinding.inflate(inflater, parent, false)
                RtlViewHolder(binding)
            }
            else -> error("Unknown view type: $viewType")
        }
    }

    /**
     * The sealed base lets onBindViewHolder fill either layout through the same four abstract
     * views without knowing which one it holds.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract val rootView: View
        abstract val titleTextView: TextView
        abstract val addressTextView: TextView
        abstract val distanceTextView: TextView
    }

    class RtlViewHolder(binding: DgisSuggestOrSearchItemRtlBinding) : ViewHolder(binding.root) {

        override val rootView: View = binding.root
        override val titleTextView: TextView = binding.itemTitleView
        override val addressTextView: TextView = binding.itemAddressView
        override val distanceTextView: TextView = binding.itemDistanceView

        /**
         * Forces RTL on the row whatever the device locale is, and the cast needs the binding root
         * to be a ConstraintLayout.
         */
        init {
            (rootView as ConstraintLayout).layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    class LtrViewHolder(binding: DgisSuggestOrSearchItemLtrBinding) : ViewHolder(binding.root) {

        override val rootView: View = binding.root
        override val titleTextView: TextView = binding.itemTitleView
        override val addressTextView: TextView = binding.itemAddressView
        override val distanceTextView: TextView = binding.itemDistanceView

        init {
            (rootView as ConstraintLayout).layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    class SearchAndSuggestsDiffUtilCallback : DiffUtil.ItemCallback<SearchOrSuggestUiItem>() {

        /**
         * Items count as the same only when equal, so with contents always unchanged DiffUtil
         * produces only inserts, removals and moves, never rebinds.
         */
        override fun areItemsTheSame(
            oldItem: SearchOrSuggestUiItem, newItem: SearchOrSuggestUiItem
        ) = oldItem == newItem

        // Contents are always treated as unchanged.
        override fun areContentsTheSame(
            oldItem: SearchOrSuggestUiItem, newItem: SearchOrSuggestUiItem
        ) = true
    }

    companion object {
        private fun dispatchSuggestItemTapped(
            adapter: SearchAndSuggestsAdapter, item: SearchOrSuggestUiItem, view: View
        ) {
            // Each callback receives the item cast to the suggest subtype. onBindViewHolder routes
            // only SuggestUiItem instances here.
            adapter.adapterItemCallback.forEach { it.suggestItemTappedCallback(item as SearchOrSuggestUiItem.SuggestUiItem) }
        }

        private fun dispatchSearchItemTapped(
            adapter: SearchAndSuggestsAdapter, item: SearchOrSuggestUiItem, view: View
        ) {
            adapter.adapterItemCallback.forEach { it.searchItemTappedCallback(item as SearchOrSuggestUiItem.SearchUiItem) }
        }

        /**
         * These are stored function references, so the click lambdas can call the dispatchers with
         * the adapter as an explicit argument.
         */
        private val onSuggestItemTapped = ::dispatchSuggestItemTapped
        private val onSearchItemTapped = ::dispatchSearchItemTapped
    }
}
