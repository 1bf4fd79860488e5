/*
 * Lets a Google map sit inside a nested scrolling parent. The view wraps the map's own view as
 * child 0 and acts as a NestedScrollingChild through NestedScrollingChildHelper. onMapReady must
 * run first, because startNestedScroll refuses while map is null; a camera move with reason 1 then
 * starts a nested scroll, and camera idle stops it. While a parent is attached, onTouchEvent sends
 * each move's delta to it and a fast lift as a fling, then passes the event on to the map view.
 * Touches also ask ancestors not to intercept.
 */
package ru.jalsania.stolichki.common.map;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.orhanobut.logger.Logger;

public class NestedScrollMapView extends FrameLayout
    implements OnMapReadyCallback, NestedScrollingChild,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    // NestedScrolling
    public final NestedScrollingChildHelper childHelper;
    /**
     * Receives how far this view moved in the window during a nested pre-scroll; ACTION_MOVE
     * subtracts it from the stored last position.
     */
    public final int[] scrollOffset;
    /**
     * Id of the tracked pointer; -1 means none, and stopNestedScroll resets it to -1.
     */
    public int activePointerId;
    /**
     * Fling thresholds from ViewConfiguration, in pixels per second scaled for this display.
     */
    public final int minFlingVelocity, maxFlingVelocity;
    public int lastX, lastY;
    /**
     * Created lazily in onTouchEvent; stopNestedScroll and a lift with a parent recycle it and set
     * it to null.
     */
    public VelocityTracker velocityTracker;

    public GoogleMap map;

    public NestedScrollMapView(Context context) {
        super(context);

        childHelper = new NestedScrollingChildHelper(this);
        scrollOffset = new int[]{0, 0};
        activePointerId = -1;

        setWillNotDraw(true);
        childHelper.setNestedScrollingEnabled(true);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        final int touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * Called on ACTION_POINTER_UP. The lifting pointer's index comes from the action bits: pointer
     * index 1 lifting hands tracking to index 0, and index 0 lifting hands it to index 1. The
     * velocity history is then cleared so the new pointer's speed is not mixed with the old one's.
     */
    public final void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
            lastX = (int) ev.getX(newPointerIndex);
            lastY = (int) ev.getY(newPointerIndex);

            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    // NestedScrolling START

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        // Returns false until onMapReady has set map, so no nested scroll starts before the map
        // exists; 0 is the touch scroll type.
        return map != null && childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final void stopNestedScroll() {
        // Also ends pointer tracking and frees the VelocityTracker, so the next gesture starts
        // from a clean state.
        childHelper.stopNestedScroll(0);
        activePointerId = -1;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    // NestedScrolling END

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Registering both listeners ties the nested scroll to camera motion: it starts on a move
        // and stops on idle.
        map.setOnCameraMoveStartedListener(this);
        map.setOnCameraIdleListener(this);
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // Only reason code 1 starts a nested scroll, on both axes; other move reasons leave the
        // parent untouched.
        if (reason == 1) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
        }
    }

    @Override
    public final void onCameraIdle() {
        stopNestedScroll();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the listeners drops the map's references back to this view. With map null,
        // startNestedScroll returns false until a new onMapReady.
        if (map != null) {
            map.setOnCameraMoveStartedListener(null);
            map.setOnCameraIdleListener(null);
            map = null;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        try {
            // Every path returns false, so this view never takes events away from its child. It
            // only blocks ancestor interception on down and move, ends the nested scroll on up or
            // cancel, and moves tracking on a secondary lift.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Disallow the parent to intercept touch events.
                    final ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // falls through
                case MotionEvent.ACTION_MOVE: {
                    final ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    onSecondaryPointerUp(e);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopNestedScroll();
                    break;
            }
        } catch (IllegalArgumentException ignored) {
            Logger.e(ignored, "Error touch motion");
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        try {
            // An earlier lift or stopNestedScroll may have recycled the tracker, so it is
            // recreated here.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }

            final int action = e.getActionMasked();

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Disallow the parent to intercept touch events.
                    final ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }

                    activePointerId = e.getPointerId(0);
                    lastX = (int) e.getX();
                    lastY = (int) e.getY();
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int index = e.getActionIndex();
                    activePointerId = e.getPointerId(index);
                    lastX = (int) e.getX(index);
                    lastY = (int) e.getY(index);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // A move event that lacks the tracked pointer is skipped, leaving lastX and
                    // lastY unchanged.
                    final int activePointerIndex = e.findPointerIndex(activePointerId);
                    if (activePointerIndex == -1) {
                        break;
                    }

                    final int x = (int) e.getX(activePointerIndex);
                    final int y = (int) e.getY(activePointerIndex);

                    if (hasNestedScrollingParent()) {
                        // Deltas follow the scroll sign, last minus current: a finger moving up
                        // from y 200 to 190 gives dy = 10.
                        final int dx = lastX - x;
                        final int dy = lastY - y;

                        // The pre-scroll fills scrollOffset with this view's shift in the window.
                        // With y = 190 and scrollOffset[1] = 4, lastY becomes 186.
                        dispatchNestedPreScroll(dx, dy, null, scrollOffset);
                        dispatchNestedScroll(dx, dy, 0, 0, null);
                    }

                    // Shift the last position by how far the window moved.
                    lastX = x - scrollOffset[0];
                    lastY = y - scrollOffset[1];

                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    onSecondaryPointerUp(e);
                    // onSecondaryPointerUp may have switched the tracked pointer, so the last
                    // position is read again from it; if that pointer is not in this event, the
                    // old values stay.
                    final int index = e.findPointerIndex(activePointerId);
                    if (index != -1) {
                        lastX = (int) e.getX(index);
                        lastY = (int) e.getY(index);
                    }
                    break;
                case MotionEvent.ACTION_UP: {
                    if (hasNestedScrollingParent()) {
                        // Velocity is in pixels per second, capped at maxFlingVelocity. It is
                        // negated to match the sign of the deltas, so a finger moving down at 2000
                        // px/s gives vy = -2000.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        final float vx = -velocityTracker.getXVelocity(activePointerId);
                        final float vy = -velocityTracker.getYVelocity(activePointerId);

                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }

                        // A fling is sent only when either axis exceeds minFlingVelocity and the
                        // parent did not consume it in the pre-fling; dispatchNestedFling is told
                        // that this view consumed nothing.
                        if ((Math.abs(vx) > minFlingVelocity
                            || Math.abs(vy) > minFlingVelocity) &&
                            !childHelper.dispatchNestedPreFling(vx, vy)) {
                            dispatchNestedFling(vx, vy, false);
                        }
                    }
                    stopNestedScroll();
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                    stopNestedScroll();
                    break;
            }

            // Up and cancel have already released the tracker, so only down, move and pointer
            // events feed the velocity estimate.
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }

            // The event then goes to the map view at child index 0, which must exist, and that
            // view's result is returned.
            return getChildAt(0).dispatchTouchEvent(e);
        } catch (IllegalArgumentException ignored) {
            Logger.e(ignored, "Error touch motion");
        }

        return false;
    }
}
