/*
 * Swaps between the list and a separate empty view depending on whether the adapter has any items.
 * Each adapter passed to setAdapter gets an inner observer that re-runs updateEmptyState on every
 * change notice. setEmptyView only stores the view, so it should be called before setAdapter for
 * the first state to be applied.
 */
package ru.jalsania.stolichki.common.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    /**
     * Every callback, whatever range it reports, recomputes the empty state from the adapter's
     * full item count.
     */
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public final void onChanged() {
            updateEmptyState();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            updateEmptyState();
        }
        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
            updateEmptyState();
        }
        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateEmptyState();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until both an empty view and an adapter are set; with 0 items the empty view
     * becomes VISIBLE and the list GONE, and with 3 items it is the reverse.
     */
    public final void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is taken off the outgoing adapter so its later changes no longer toggle
        // this view's visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            updateEmptyState();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
