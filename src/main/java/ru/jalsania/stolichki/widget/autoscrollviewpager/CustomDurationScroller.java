package ru.jalsania.stolichki.widget.autoscrollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that multiplies every scroll duration by mScrollFactor before starting it; e.g. 250 ms
 * at factor 2.0 becomes 500 ms. The product is truncated to int.
 */
public class CustomDurationScroller extends Scroller {

    public double mScrollFactor;

    public CustomDurationScroller(Context paramContext) {
        super(paramContext);
        this.mScrollFactor = 1.0D;
    }

    public CustomDurationScroller(Context paramContext, Interpolator paramInterpolator) {
        super(paramContext, paramInterpolator);
        this.mScrollFactor = 1.0D;
    }

    @Override
    public final void startScroll(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        super.startScroll(paramInt1, paramInt2, paramInt3, paramInt4, (int) (paramInt5 * this.mScrollFactor));
    }
}
