package ru.jalsania.stolichki.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFiltersEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Holds the LinearLayout root and the message text, both stored exactly as passed.
     */
    public RvFiltersEmptyBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.messageText = appCompatTextView;
    }
}
