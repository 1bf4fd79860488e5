/*
 * Lifts the order details container inside the child above a Snackbar. The behavior reacts only to
 * Snackbar layouts and follows the Snackbar's visible height as it slides. It resets the container
 * to zero when the Snackbar is removed. The container is found once and cached in
 * detailsContainer.
 */
package ru.jalsania.stolichki.ui.order.details.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.jalsania.stolichki.R;

public class BottomOrderDetailsBehavior extends CoordinatorLayout.Behavior {

    public View detailsContainer;

    public BottomOrderDetailsBehavior(Context context, AttributeSet attrs) {}

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return (dependency instanceof Snackbar.SnackbarLayout);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ConstraintLayout constraintLayout = (ConstraintLayout) child;
        // The offset is never positive. A 48 px Snackbar fully shown at translationY 0 gives -48,
        // while one translated 60 px down gives min(0, 12), which is 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        if (detailsContainer == null)
            detailsContainer = constraintLayout.findViewById(R.id.bottom_order_profile_details_container);
        detailsContainer.setTranslationY(translationY);
        return true;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        ConstraintLayout constraintLayout = (ConstraintLayout) child;
        if (detailsContainer == null)
            detailsContainer = constraintLayout.findViewById(R.id.bottom_order_profile_details_container);
        detailsContainer.setTranslationY(0.0f);
    }
}
