package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title and message text views. Both are final and assigned once in the constructor.
 */
public final class FragmentCongratulationsLoyaltyBottomBinding implements ViewBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    public FragmentCongratulationsLoyaltyBottomBinding(AppCompatTextView titleText, AppCompatTextView messageText) {
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
