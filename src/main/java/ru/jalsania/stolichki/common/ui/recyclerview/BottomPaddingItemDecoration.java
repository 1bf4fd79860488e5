package ru.jalsania.stolichki.common.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zeroes the bottom offset only when RecyclerView.J(view) equals state.b() minus one.
        // Every other item keeps the offsets passed in.
        if (RecyclerView.J(view) == state.b() - 1) {
            outRect.bottom = 0;
        }
    }
}
