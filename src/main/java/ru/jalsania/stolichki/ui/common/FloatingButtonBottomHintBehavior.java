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
        // The lift is the part of the dependency showing above the bottom, never below 0: with
        // height 120 and translationY 40 while it slides in, 80 px; once fully shown, 120 px.
        final float translatePx = Math.max(0, dependency.getHeight() - dependency.getTranslationY());
        child.setTranslationY(-translatePx);
        return true;
    }
}
