// Stand-in for SwipeLayout (com.zerobranch.layout), which no registry here serves: a row whose top child
// (the last one) can be dragged left to show the actions beneath it (the first child, whose width is the
// full drag). Released past half it stays open, else it closes; close() slides it back and tells the
// listener.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /**
     * This listener only hears that the row closed. The library's listener also has onOpen, which
     * tells it that the row opened and in which direction.
     */
    public interface SwipeActionsListener {
        void onClose();
    }

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private SwipeActionsListener actionsListener;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnabledSwipe(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        actionsListener = listener;
    }

    public void close() {
        View dragged = draggedView();
        if (dragged != null) {
            dragged.animate().translationX(0f).start();
        }
        if (open) {
            open = false;
            if (actionsListener != null) {
                actionsListener.onClose();
            }
        }
    }

    private View draggedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float maxDrag() {
        if (getChildCount() > 1) {
            return getChildAt(0).getWidth();
        }
        return getWidth() / 3f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || draggedView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = draggedView().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View dragged = draggedView();
        if (!swipeEnabled || dragged == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = dragged.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-maxDrag(), Math.min(0f, startTranslation + event.getX() - downX));
                dragged.setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-dragged.getTranslationX() > maxDrag() / 2f) {
                    dragged.animate().translationX(-maxDrag()).start();
                    open = true;
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }
}
