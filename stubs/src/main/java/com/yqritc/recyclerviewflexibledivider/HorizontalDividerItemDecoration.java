// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): horizontal dividers
// below the items of a vertical list, inset left and right by the margin.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each item gets size pixels below it; with list width 400, no padding and margin 16, the divider
 * spans x 16 to 384.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
