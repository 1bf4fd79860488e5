package ru.jalsania.stolichki.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvDetectedUserCityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout cityContainer;

    @NonNull
    public final AppCompatTextView cityNameText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The arguments come in pairs of the same type. The first LinearLayout is container and the
     * second is cityContainer; the first text is titleText and the second is cityNameText.
     */
    public RvDetectedUserCityBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.container = linearLayout;
        this.cityContainer = linearLayout2;
        this.titleText = appCompatTextView;
        this.cityNameText = appCompatTextView2;
    }
}
