package ru.jalsania.stolichki.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCityNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Keeps the LinearLayout container and the name text. Both are assigned as given and never
     * looked up.
     */
    public RvCityNameBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.nameText = appCompatTextView;
    }
}
