/*
 * Click handler set on each paged row. It finds the row's lifecycle owner and, in that owner's
 * coroutine scope, emits the item and holder as a ViewData on the adapter's events flow.
 */
package ru.jalsania.core.ui.adapter

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.jalsania.core.ui.difflist.ViewData

class ItemClickListener constructor(
        private val item: Any?,
        private val adapter: BasePagedListAdapter<*, *>,
        private val holder: BaseViewHolder<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == null) return
        // A view not placed under a lifecycle owner yields null, and the click is dropped.
        val lifecycle = v.findViewTreeLifecycleOwner() ?: return
        lifecycle.lifecycleScope.launch {
            if (item != null) {
                // emit suspends until subscribers take the value; with none, a MutableSharedFlow()
                // without replay drops it.
                adapter.events.emit(ViewData(item, holder))
            }
        }
    }
}
