package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvDiscountHintBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final View indicator;

    /**
     * The plain View indicator comes before the hint text here, unlike the order of the field
     * declarations.
     */
    public RvDiscountHintBinding(@NonNull CardView cardView, @NonNull View view,
            @NonNull AppCompatTextView appCompatTextView) {
        this.card = cardView;
        this.indicator = view;
        this.hintText = appCompatTextView;
    }
}
