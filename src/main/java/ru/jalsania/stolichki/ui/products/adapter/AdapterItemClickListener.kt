/*
 * Handles a row click by mode: modes 0 and 1 call getItem on a SearchHistoryAdapter at position,
 * and any other mode sends the FilterItemsAdapter item at position to clickSubject.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class AdapterItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val mode: Int
    ) : View.OnClickListener
{
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (adapter as SearchHistoryAdapter).getItem(position)
            }
            1 -> (adapter as SearchHistoryAdapter).apply {
                // Mode 1 checks the size of diffList first, so a position past the current items
                // is skipped instead of read.
                if (diffList.items.size > position) {
                    getItem(position)
                }
            }
            else -> with (adapter as FilterItemsAdapter) {
                clickSubject.onNext(items[position])
                val owner = ViewTreeLifecycleOwner.get(view)
                if (owner != null) {
                    owner.lifecycleScope.launch { }
                }
            }
        }
    }
}
