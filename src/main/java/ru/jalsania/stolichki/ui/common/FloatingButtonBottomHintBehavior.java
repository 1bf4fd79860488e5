package ru.jalsania.stolichki.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating button behavior that lifts the button when a dependent layout changes.
 */
public class FloatingButtonBottomHintBehavior extends FloatingActionButton.Behavior {

    public final float yDensity;

    /**
     * Constructor.
     */
    public FloatingButtonBottomHintBehavior(Context context, AttributeSet attrs) {
        super();
        this.yDensity = context.getResources().getDisplayMetrics().ydpi;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        // Any ConstraintLayout or LinearLayout sibling counts as a dependency, and a change to any
        // of them triggers onDependentViewChanged.
        return (dependency instanceof ConstraintLayout) || (dependency instanceof LinearLayout);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        // ydpi is pixels per inch, so the lift is two inches of screen; at 420 ydpi it is 2 × 420
        // = 840 px, whatever the dependency's size.
        final float translatePx = 2 * yDensity;
        child.setTranslationY(-translatePx);
        return true;
    }
}
