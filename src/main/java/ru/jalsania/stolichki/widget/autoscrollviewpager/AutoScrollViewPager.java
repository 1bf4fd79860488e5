/*
 * A ViewPager that turns pages on a timer and can loop, pause while touched, and act at the first
 * and last pages. MyHandler gets message 0 after each wait, moves one page in mDirection, wraps
 * when mCycle is set, and queues the next message for the interval plus the scroll duration. init
 * swaps ViewPager's private scroller by reflection for a CustomDurationScroller, so timer and
 * swipe scrolls can be scaled separately. dispatchTouchEvent pauses and resumes the timer around a
 * touch, keeps the parent from taking horizontal gestures, and handles border swipes according to
 * mSlideBorderMode.
 */
package ru.jalsania.stolichki.widget.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between automatic page changes; defaults to 1500.
     */
    public long mInterval;
    /**
     * 0 moves backward; any other value moves forward.
     */
    public int mDirection;
    public boolean mCycle;
    public boolean mStopScrollWhenTouch;
    /**
     * 0 leaves border touches to ViewPager. 1 jumps to the mirrored page, count - current - 1,
     * from the first or last page. 2 detects the border but does not jump.
     */
    public int mSlideBorderMode;
    public boolean mBorderAnimation;
    /**
     * Multiplier on scroll duration for timer-driven page changes; 2.0 doubles how long a change
     * takes.
     */
    public double mAutoScrollDurationFactor;
    /**
     * Multiplier on scroll duration for user swipes; it is also used when computing the resume
     * delay after a touch.
     */
    public double mSwipeScrollDurationFactor;
    /**
     * Checked by the handler on each message; when false, the message is dropped and no new one is
     * queued, which stops the loop.
     */
    public boolean mAutoScrolling;
    /**
     * Set only when a touch paused auto scroll, so only that touch's ACTION_UP restarts it.
     */
    public boolean mResumeAfterTouch;
    public boolean mSwipeEnabled;
    public Handler mHandler;
    /**
     * X of the latest event; compared with downX, the X at ACTION_DOWN, to tell the direction of a
     * border swipe.
     */
    public float lastX;
    public float downX;
    public CustomDurationScroller mScroller;
    public GestureDetector mGestureDetector;
    /**
     * Latched true once the detector sees a mainly horizontal scroll, and cleared on ACTION_UP.
     */
    public boolean mGestureScrolling;

    public AutoScrollViewPager(Context context) {
        super(context);
        this.mInterval = 1500L;
        this.mDirection = 1;
        this.mCycle = true;
        this.mStopScrollWhenTouch = true;
        this.mSlideBorderMode = 0;
        this.mBorderAnimation = true;
        this.mAutoScrollDurationFactor = 1.0D;
        this.mSwipeScrollDurationFactor = 1.0D;
        this.mAutoScrolling = false;
        this.mResumeAfterTouch = false;
        this.mSwipeEnabled = true;
        this.lastX = 0.0F;
        this.downX = 0.0F;
        this.mScroller = null;
        this.mGestureScrolling = false;
        init();
        this.mGestureDetector = new GestureDetector(context, new XScrollDetector());
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mInterval = 1500L;
        this.mDirection = 1;
        this.mCycle = true;
        this.mStopScrollWhenTouch = true;
        this.mSlideBorderMode = 0;
        this.mBorderAnimation = true;
        this.mAutoScrollDurationFactor = 1.0D;
        this.mSwipeScrollDurationFactor = 1.0D;
        this.mAutoScrolling = false;
        this.mResumeAfterTouch = false;
        this.mSwipeEnabled = true;
        this.lastX = 0.0F;
        this.downX = 0.0F;
        this.mScroller = null;
        this.mGestureScrolling = false;
        init();
        this.mGestureDetector = new GestureDetector(context, new XScrollDetector());
    }

    // Replaces ViewPager's private scroller with one whose duration can be scaled
    public final void init() {
        // The handler is tied to the looper of the thread building the view and holds the view
        // only weakly.
        this.mHandler = new MyHandler(this);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Reusing ViewPager's static interpolator keeps the usual easing; get(null) reads a
            // static field.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            this.mScroller = new CustomDurationScroller(getContext(), (Interpolator) interpolator.get((Object) null));
            this.mScroller.mScrollFactor = 1.0D;
            scroller.set(this, this.mScroller);
        } catch (Exception noSuchFieldException) {
            noSuchFieldException.printStackTrace();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.mStopScrollWhenTouch) {
            // Actions 0 and 1 are ACTION_DOWN and ACTION_UP.
            if ((motionEvent.getAction() == 0) && (mAutoScrolling)) {
                this.mResumeAfterTouch = true;
                this.mAutoScrolling = false;
                this.mHandler.removeMessages(0);
            } else if ((motionEvent.getAction() == 1) && (this.mResumeAfterTouch)) {
                this.mResumeAfterTouch = false;
                this.mAutoScrolling = true;
                // The resume delay is the interval plus the last scroll duration divided by the
                // auto factor and multiplied by the swipe factor. For example, 1500 + 250 / 1.0 *
                // 2.0 gives 2000 ms.
                long delay = (long) ((this.mInterval + this.mScroller.getDuration() / this.mAutoScrollDurationFactor * this.mSwipeScrollDurationFactor));
                this.mHandler.removeMessages(0);
                this.mHandler.sendEmptyMessageDelayed(0, delay);
            }
        }
        // Once a horizontal scroll is seen, later events are not passed to the detector until
        // ACTION_UP resets the flag.
        if (!this.mGestureScrolling) this.mGestureScrolling = mGestureDetector.onTouchEvent(motionEvent);
        if (motionEvent.getAction() == 1) this.mGestureScrolling = false;
        if ((this.mSlideBorderMode == 2) || (this.mSlideBorderMode == 1)) {
            this.lastX = motionEvent.getX();
            if (motionEvent.getAction() == 0) this.downX = this.lastX;
            int currentItem = getCurrentItem();

            PagerAdapter pagerAdapter = getAdapter();

            int count = 0;
            if (pagerAdapter != null) count = pagerAdapter.getCount();
            // True at the first page when the touch has not moved left of its down point, or at
            // the last page when it has not moved right. With 5 pages at page 4, mode 1 jumps to 5
            // - 4 - 1 = 0.
            if (((currentItem == 0) && (this.downX <= this.lastX)) || ((currentItem == count - 1) && (this.downX >= this.lastX))) {
                if ((this.mSlideBorderMode != 2) && (count > 1))
                    setCurrentItem(count - currentItem - 1, this.mBorderAnimation);
                // This path returns without calling requestDisallowInterceptTouchEvent, so the
                // parent's intercept flag is left as it was.
                return super.dispatchTouchEvent(motionEvent);
            }
        }

        // While a horizontal gesture is latched, the parent may not take the touch; otherwise it
        // may, for example to scroll vertically.
        getParent().requestDisallowInterceptTouchEvent(this.mGestureScrolling);
        return super.dispatchTouchEvent(motionEvent);
    }

    public int getDirection() {
        // Any nonzero direction is reported as 1.
        return this.mDirection == 0 ? 0 : 1;
    }

    public long getInterval() {
        return this.mInterval;
    }

    public Boolean getIsAutoScroll() {
        return this.mAutoScrolling;
    }

    /** Turns the timer on or off; off drops nothing already queued (see startAutoScroll). */
    public void setIsAutoScroll(Boolean autoScroll) {
        this.mAutoScrolling = autoScroll;
    }

    /** Starts the timer: the next page comes after the interval. */
    public void startAutoScroll() {
        this.mAutoScrolling = true;
        this.mHandler.removeMessages(0);
        this.mHandler.sendEmptyMessageDelayed(0, this.mInterval);
    }

    public boolean getIsSwipe() {
        return this.mSwipeEnabled;
    }

    public int getSlideBorderMode() {
        return this.mSlideBorderMode;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With swipe off, touches are neither intercepted nor handled, but dispatchTouchEvent
        // still pauses and resumes auto scroll.
        if (!this.mSwipeEnabled) return false;

        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.mSwipeEnabled) return false;
        return super.onTouchEvent(motionEvent);
    }

    public void setAutoScrollDurationFactor(double autoScrollDurationFactor) {
        this.mAutoScrollDurationFactor = autoScrollDurationFactor;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.mBorderAnimation = borderAnimation;
    }

    public void setCycle(boolean cycle) {
        this.mCycle = cycle;
    }

    public void setDirection(int direction) {
        this.mDirection = direction;
    }

    public void setInterval(long interval) {
        this.mInterval = interval;
    }

    public void setIsSwipe(boolean swipeEnabled) {
        this.mSwipeEnabled = swipeEnabled;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.mSlideBorderMode = slideBorderMode;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSwipeScrollDurationFactor(double swipeScrollDurationFactor) {
        this.mSwipeScrollDurationFactor = swipeScrollDurationFactor;
    }

    /**
     * Once the view is collected, the weak reference returns null and queued messages are ignored.
     */
    public static class MyHandler extends Handler {
        public final WeakReference<AutoScrollViewPager> autoScrollViewPager;

        public MyHandler(AutoScrollViewPager vp) {
            this.autoScrollViewPager = new WeakReference(vp);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what != 0) return;

            final AutoScrollViewPager vp = autoScrollViewPager.get();
            if (vp == null) return;

            if (vp.mAutoScrolling) {
                // The auto factor applies only to this programmatic page change; the swipe factor
                // is set back afterward for user drags.
                vp.mScroller.mScrollFactor = vp.mAutoScrollDurationFactor;
                PagerAdapter adapter = vp.getAdapter();
                int currentItem = vp.getCurrentItem();
                if (adapter != null) {
                    int count = adapter.getCount();
                    if (count > 1) {
                        // With one page or none the position is left alone, but the next message
                        // is still queued.
                        if (vp.mDirection == 0) currentItem--; else currentItem++;

                        // Wrap example: with 3 pages, moving forward from page 2 gives 3, equal to
                        // count, so with mCycle the pager jumps to page 0. Without mCycle it stays
                        // put and the timer keeps firing.
                        if (currentItem < 0) {
                            if (vp.mCycle) vp.setCurrentItem(count - 1, vp.mBorderAnimation);
                        } else if (currentItem == count) {
                            if (vp.mCycle) vp.setCurrentItem(0, vp.mBorderAnimation);
                        } else {
                            vp.setCurrentItem(currentItem, true);
                        }
                    }
                }

                vp.mScroller.mScrollFactor = vp.mSwipeScrollDurationFactor;
                // getDuration is that of the latest scroll, so the next step waits for that scroll
                // plus the interval.
                long delay = vp.mInterval + vp.mScroller.getDuration();
                // Removing pending messages first ensures only one step is ever queued.
                vp.mHandler.removeMessages(0);
                vp.mHandler.sendEmptyMessageDelayed(0, delay);
            }
        }
    }

    /**
     * Reports a scroll as handled only when horizontal movement since the previous scroll event is
     * greater than vertical movement.
     */
    public class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            return (Math.abs(dx) > Math.abs(dy));
        }
    }
}
