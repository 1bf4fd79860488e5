/*
 * Forwards each list change reported by a diff to the matching range notification on the given
 * adapter, so RecyclerView updates only the rows that changed.
 */
package ru.jalsania.stolichki.common.ui.difflist;

import androidx.recyclerview.widget.ListUpdateCallback;

public class DataObservableListUpdateCallback implements ListUpdateCallback {
    public final DiffListAdapter adapter;

    public DataObservableListUpdateCallback(final DiffListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInserted(final int position, final int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        // The payload is dropped, so rows rebind in full and any payload-aware onBindViewHolder
        // gets an empty payload list.
        adapter.notifyItemRangeChanged(position, count);
    }
}
