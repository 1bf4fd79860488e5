/*
 * Turns RecyclerView scroll-state changes into two abstract callbacks for subclasses: onScrollIdle
 * when scrolling stops and onScrollDragging when the user starts a drag; the settling state
 * triggers neither.
 */
package ru.jalsania.stolichki.common.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrollIdle();
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScrollDragging();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        throw null;
    }

    public abstract void onScrollIdle();

    public abstract void onScrollDragging();
}
