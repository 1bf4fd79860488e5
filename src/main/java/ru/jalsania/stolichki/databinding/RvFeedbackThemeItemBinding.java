package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFeedbackThemeItemBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView themeText;

    /**
     * Stores the card and its theme text as given, with no lookup or null check.
     */
    public RvFeedbackThemeItemBinding(@NonNull CardView cardView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.card = cardView;
        this.themeText = appCompatTextView;
    }
}
