/*
 * Receives range updates through the ListUpdateCallback interface and forwards each one to the
 * matching notify call on the wrapped DiffListAdapter, so only the affected rows are refreshed.
 */
package ru.jalsania.core.ui.difflist

import androidx.recyclerview.widget.ListUpdateCallback

import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter

/**
 * Представляет внутренний класс для адаптера уведомления о конкретном способе обновления списка.
 */
internal class DataObservableListUpdateCallback(
        private val adapter: DiffListAdapter<*, *>
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    /**
     * The payload is not passed on, so changed rows get a full rebind rather than a partial one.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }
}
