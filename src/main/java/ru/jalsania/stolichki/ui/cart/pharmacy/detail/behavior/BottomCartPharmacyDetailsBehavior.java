/*
 * CoordinatorLayout picks snackbar layouts as dependencies through layoutDependsOn, then calls
 * onDependentViewChanged on each of their moves and onDependentViewRemoved on removal. Both
 * callbacks move one inner view of the child, not the child itself, found by id on first use and
 * cached in bottomView.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.jalsania.stolichki.R;

// Lifts the bottom panel above a shown snackbar and puts it back when the snackbar goes away.
public class BottomCartPharmacyDetailsBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {
    public View bottomView;

    /**
     * CoordinatorLayout needs this two-argument constructor to create a behavior named in an XML
     * layout.
     */
    public BottomCartPharmacyDetailsBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
        // Example: a 144 px snackbar fully shown (translation 0) gives min(0, -144) = -144,
        // lifting the view 144 px; while sliding in at translation 144 the result is min(0, 0) =
        // 0.
        float translationY = Math.min(0.0f, dependency.getTranslationY() - dependency.getHeight());
        if (this.bottomView == null) {
            this.bottomView = child.findViewById(R.id.layout_cart_map_pickup_success);
        }
        this.bottomView.setTranslationY(translationY);
        return true;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
        if (this.bottomView == null) {
            this.bottomView = child.findViewById(R.id.layout_cart_map_pickup_success);
        }
        this.bottomView.setTranslationY(0.0f);
    }
}
