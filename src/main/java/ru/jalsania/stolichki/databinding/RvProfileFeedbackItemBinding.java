package ru.jalsania.stolichki.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a CardView root with three text views for a feedback entry's title, body and date.
 */
public final class RvProfileFeedbackItemBinding implements ViewBinding {
    public final CardView root;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView dateText;

    public RvProfileFeedbackItemBinding(CardView root, TextView titleText, TextView bodyText, TextView dateText) {
        this.root = root;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
    }
}
