// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider), which no registry
// here serves: draws a divider of a colour and thickness after each item of a RecyclerView (not after the
// last unless asked), inset by a margin across the list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final int size;
    protected final int margin;
    private final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        margin = builder.margin;
        showLastDivider = builder.showLastDivider;
    }

    /** Sets the divider's room after the item in outRect. */
    protected abstract void setOffset(Rect outRect);

    /** The divider's rectangle after the child. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            setOffset(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                canvas.drawRect(dividerBounds(parent, child), paint);
            }
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        private final Context context;
        private final Resources resources;
        /**
         * A builder given no colour draws light grey here. The library, given no colour, paint or
         * drawable, draws the theme's list divider drawable instead.
         */
        private int color = Color.LTGRAY;
        private int size = 2;
        private int margin;
        private boolean showLastDivider;

        protected Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorResId) {
            return color(ContextCompat.getColor(context, colorResId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeResId) {
            return size(resources.getDimensionPixelSize(sizeResId));
        }

        public T margin(int margin) {
            this.margin = margin;
            return (T) this;
        }

        public T marginResId(int marginResId) {
            return margin(resources.getDimensionPixelSize(marginResId));
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
