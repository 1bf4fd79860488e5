/*
 * A Scroller that multiplies every startScroll duration by mScrollFactor and truncates the result
 * to int, so 250 ms at factor 1.5 becomes 375 ms. AutoScrollViewPager changes the factor between
 * timer-driven and user-driven scrolls.
 */
package ru.jalsania.stolichki.widget.autoscrollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {

    public double mScrollFactor;

    public CustomDurationScroller(Context context) {
        super(context);
        this.mScrollFactor = 1.0D;
    }

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.mScrollFactor = 1.0D;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.mScrollFactor));
    }
}
