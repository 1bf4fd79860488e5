/*
 * Keeps the v_to_cart view inside a RelativeLayout clear of a Snackbar in a CoordinatorLayout.
 * CoordinatorLayout asks layoutDependsOn which siblings to track. It calls onDependentViewChanged
 * as the Snackbar moves and onDependentViewRemoved when the Snackbar leaves. The behavior lifts
 * the view by the Snackbar's visible height and later resets it to zero. Both callbacks share the
 * view cached by getCachedView.
 */
package ru.jalsania.stolichki.ui.catalog.details.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.jalsania.stolichki.R;

public class BottomProductBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    public View cachedView;

    /**
     * This Context and AttributeSet signature is what CoordinatorLayout needs to create the
     * behavior from a layout_behavior attribute in XML.
     */
    public BottomProductBehavior(Context context, AttributeSet set) {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, RelativeLayout view, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, View dependency) {
        if (getCachedView(relativeLayout) != null) {
            // For a Snackbar 120 px tall at translationY 0 the view moves up 120 px. At
            // translationY 60 it moves up 60 px, and from 120 onward it stays at 0.
            getCachedView(relativeLayout).setTranslationY(Math.min(0.0f, dependency.getTranslationY() - ((float) dependency.getHeight())));
        }
        // Returns true even when the view isn't found, which tells CoordinatorLayout the child may
        // have moved.
        return true;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, View dependency) {
        if (getCachedView(relativeLayout) != null) {
            getCachedView(relativeLayout).setTranslationY(0.0f);
        }
    }

    /**
     * Searches until the id is found, then reuses the result. The cache assumes the same
     * RelativeLayout is passed each time, because a different layout would still get the first
     * layout's view.
     */
    public final View getCachedView(RelativeLayout relativeLayout) {
        if (this.cachedView == null) {
            this.cachedView = relativeLayout.findViewById(R.id.v_to_cart);
        }
        return this.cachedView;
    }
}
