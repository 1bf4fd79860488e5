/*
 * Lifts the tab strip inside a ConstraintLayout by the visible height of a Snackbar so the bar
 * never covers it, then drops it back when the Snackbar goes. CoordinatorLayout calls
 * layoutDependsOn to choose which views to track, then the two callbacks, which share the cached
 * tab view.
 */
package ru.jalsania.stolichki.ui.profile.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.jalsania.stolichki.R;

public class BottomTabBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

    /**
     * Cached tab strip, null until the first callback looks it up in the child; later Snackbar
     * moves skip the view search.
     */
    public View tab;

    /**
     * CoordinatorLayout needs this two-argument constructor to build the behavior from a layout
     * attribute; both arguments are ignored.
     */
    public BottomTabBehavior(Context context, AttributeSet attrs) { }

    @Override
    public final boolean layoutDependsOn(@NonNull final CoordinatorLayout parent,
                                         @NonNull final ConstraintLayout child,
                                         @NonNull final View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull final CoordinatorLayout parent,
                                                @NonNull final ConstraintLayout child,
                                                @NonNull final View dependency) {
        // With height 120 and translationY 120 (still below the edge) this gives 0; at
        // translationY 0 it gives -120, raising the strip 120 pixels; min keeps it from ever
        // moving down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        if (tab == null) {
            tab = child.findViewById(R.id.tabLayout);
        }
        tab.setTranslationY(translationY);
        return true;
    }

    @Override
    public final void onDependentViewRemoved(@NonNull final CoordinatorLayout parent,
                                             @NonNull final ConstraintLayout child,
                                             @NonNull final View dependency) {
        if (tab == null) {
            tab = child.findViewById(R.id.tabLayout);
        }
        tab.setTranslationY(0);
    }
}
