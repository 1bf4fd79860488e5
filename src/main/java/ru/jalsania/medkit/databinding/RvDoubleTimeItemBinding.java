package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested UnitTimeBinding instances of one type, so firstTime and secondTime must be
 * passed in that order. getRoot returns rootView.
 */
public final class RvDoubleTimeItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final UnitTimeBinding firstTime;

    @NonNull
    public final UnitTimeBinding secondTime;

    public RvDoubleTimeItemBinding(@NonNull View rootView,
            @NonNull UnitTimeBinding firstTime,
            @NonNull UnitTimeBinding secondTime) {
        this.rootView = rootView;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
