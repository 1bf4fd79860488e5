/*
 * Forwards adapter data changes to a single optional OnDataChangedListener. setAdapter moves an
 * inner observer from the old adapter to the new one, and that observer calls onDataChanged on
 * full changes and on inserts or removals of at least one item.
 */
package ru.jalsania.stolichki.common.ui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ObserverChangeRecyclerView extends RecyclerView {

    /**
     * Range changes and moves are not overridden, so they keep the base class's empty handling and
     * never reach the listener.
     */
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public final void onChanged() {
            if (dataChangedListener != null) dataChangedListener.onDataChanged();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            // A notice with itemCount 0 changes nothing, so it is ignored.
            if (itemCount > 0) {
                if (dataChangedListener != null) dataChangedListener.onDataChanged();
            }
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            if (itemCount > 0) {
                if (dataChangedListener != null) dataChangedListener.onDataChanged();
            }
        }
    };

    public OnDataChangedListener dataChangedListener;

    public ObserverChangeRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
