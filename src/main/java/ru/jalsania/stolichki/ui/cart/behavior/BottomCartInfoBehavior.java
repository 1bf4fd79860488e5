/*
 * Keeps the cart info panel clear of a Snackbar inside a CoordinatorLayout. The behavior registers
 * each SnackbarLayout as a dependency, and on each of its moves shifts the child's cartInfoLayout
 * view up by the snackbar's visible height. When the snackbar is removed the offset goes back to
 * zero. The looked-up view is cached after first use.
 */
package ru.jalsania.stolichki.ui.cart.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.jalsania.stolichki.R;

public class BottomCartInfoBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {
    public View cartInfoView;

    public BottomCartInfoBehavior(Context context, AttributeSet attrs) {
        // Empty constructor used to inflate this Behavior from layout
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child,
                                         @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                                @NonNull ConstraintLayout child,
                                                @NonNull View dependency) {
        // Example: a fully shown 120 px snackbar has translationY 0, giving -120; while sliding in
        // at translationY 80 it gives -40. Math.min stops the offset from ever going positive.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        if (cartInfoView == null) {
            cartInfoView = child.findViewById(R.id.cartInfoLayout);
        }
        cartInfoView.setTranslationY(translationY);
        return true;
    }

    @Override
    public final void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child,
                                             @NonNull View dependency) {
        if (cartInfoView == null) {
            cartInfoView = child.findViewById(R.id.cartInfoLayout);
        }
        cartInfoView.setTranslationY(0);
    }
}
