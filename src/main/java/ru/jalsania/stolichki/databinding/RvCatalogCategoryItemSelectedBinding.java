package ru.jalsania.stolichki.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCatalogCategoryItemSelectedBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Both text arguments share a type: the first becomes nameText and the second countText, so
     * their order must match.
     */
    public RvCatalogCategoryItemSelectedBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.container = linearLayout;
        this.nameText = appCompatTextView;
        this.countText = appCompatTextView2;
    }
}
