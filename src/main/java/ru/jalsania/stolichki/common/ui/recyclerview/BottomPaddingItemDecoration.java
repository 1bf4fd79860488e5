package ru.jalsania.stolichki.common.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zeroes the bottom offset only when parent.getChildAdapterPosition(view) equals state.getItemCount() minus one.
        // Every other item keeps the offsets passed in.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = 0;
        }
    }
}
