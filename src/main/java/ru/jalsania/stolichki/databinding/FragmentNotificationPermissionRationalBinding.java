package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the message text view, which is assigned once in the constructor.
 */
public final class FragmentNotificationPermissionRationalBinding implements ViewBinding {

    public final AppCompatTextView messageText;

    public FragmentNotificationPermissionRationalBinding(AppCompatTextView messageText) {
        this.messageText = messageText;
    }

}
