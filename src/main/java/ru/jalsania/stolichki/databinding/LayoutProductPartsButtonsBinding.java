package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the three toggle buttons of a ConstraintLayout root. No lookup method builds this binding
 * here.
 */
public final class LayoutProductPartsButtonsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatToggleButton firstButton;

    public final AppCompatToggleButton secondButton;

    public final AppCompatToggleButton thirdButton;

    /**
     * Stores the references as given, without checking any of them for null.
     */
    public LayoutProductPartsButtonsBinding(
            ConstraintLayout rootView,
            AppCompatToggleButton firstButton,
            AppCompatToggleButton secondButton,
            AppCompatToggleButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
