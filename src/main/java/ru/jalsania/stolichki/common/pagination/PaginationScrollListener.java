/*
 * Listens to scroll events of a RecyclerView, where the final onScrolled receives the horizontal
 * and vertical scroll amounts.
 */
package ru.jalsania.stolichki.common.pagination;

import androidx.recyclerview.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView view, int x, int y) {
        throw new NullPointerException();
    }
}
