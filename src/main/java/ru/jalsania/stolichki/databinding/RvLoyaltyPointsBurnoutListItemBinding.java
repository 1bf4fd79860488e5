package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvLoyaltyPointsBurnoutListItemBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * After the card, the first text becomes titleText and the second becomes descriptionText.
     * Their order decides the mapping.
     */
    public RvLoyaltyPointsBurnoutListItemBinding(@NonNull CardView cardView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.card = cardView;
        this.titleText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
    }
}
