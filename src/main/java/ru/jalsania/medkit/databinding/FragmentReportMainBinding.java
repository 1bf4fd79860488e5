package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * firstLayout and secondLayout share a type, so swapping them in the constructor still compiles.
 * The LinearLayout's distinct type makes misplacing it a compile error.
 */
public final class FragmentReportMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final LinearLayout linearLayout;

    public FragmentReportMainBinding(@NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull LinearLayout linearLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.linearLayout = linearLayout;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
