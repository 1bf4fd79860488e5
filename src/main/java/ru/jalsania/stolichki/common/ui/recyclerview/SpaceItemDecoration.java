/*
 * Adds spacing above the first item and below the last one, leaving every other item's offsets as
 * passed in.
 */
package ru.jalsania.stolichki.common.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int lastItem = state.getItemCount() - 1;

        if (position == lastItem){
            outRect.bottom = spacing;
            outRect.top = 0;
        }

        // Checked after the last-item case, so in a one-item list, where position 0 is also the
        // last, this wins: top is spacing and bottom is 0.
        if(parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = 0;
            outRect.top = spacing;
        }

    }
}
