/*
 * RecyclerView item touch listener that never intercepts touches, so rows keep receiving them. A
 * nested gesture listener reports double taps as handled.
 */
package ru.jalsania.stolichki.common.stickyrecycler;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeaderChildsTouchListener implements RecyclerView.OnItemTouchListener {

    public class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {


        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            throw new NullPointerException();
        }

        @Override
        public final boolean onDoubleTap(MotionEvent event) {
            // Returning true tells the GestureDetector that the double tap was consumed.
            return true;
        }
    }

    public interface OnHeaderClickListener {

    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false means RecyclerView does not route the rest of the gesture to
        // onTouchEvent.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        throw new NullPointerException();
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
