package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFilterVerticalListItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * After the root and the checkbox, the first text becomes titleText and the second becomes
     * subtitleText. Swapping them compiles without any warning.
     */
    public RvFilterVerticalListItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatCheckBox appCompatCheckBox,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.container = constraintLayout;
        this.checkBox = appCompatCheckBox;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
