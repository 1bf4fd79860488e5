package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCityItemBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Stores the card and its name text exactly as passed. No view lookup happens here.
     */
    public RvCityItemBinding(@NonNull CardView cardView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.card = cardView;
        this.nameText = appCompatTextView;
    }
}
