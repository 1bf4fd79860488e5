/*
 * A ViewPager that ignores all touch input, so pages change only from code such as setCurrentItem;
 * its inner scroller runs every scroll for one fixed duration.
 */
package ru.jalsania.stolichki.common.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NonSwipableViewPager extends ViewPager {
    public NonSwipableViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSwipableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here never takes touches from child views, and returning false from
        // onTouchEvent below consumes none, so a drag never moves the pager.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public class MyScroller extends Scroller {
        protected MyScroller() {
            super(null);
        }

        @Override
        public final void startScroll(int x, int y, int dx, int dy, int duration) {
            // Whatever duration the caller asks for, the scroll runs for 350 ms.
            super.startScroll(x, y, dx, dy, 350);
        }
    }
}
