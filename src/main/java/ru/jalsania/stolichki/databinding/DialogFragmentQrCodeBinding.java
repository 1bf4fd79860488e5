package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentQrCodeBinding implements ViewBinding {

    public final AppCompatTextView descriptionText;

    public final AppCompatImageView qrCodeImage;

    public final AppCompatTextView footerText;

    public final AppCompatTextView titleText;

    /**
     * Order is description, image, footer, title. The three text views share a type, so swapping
     * any of them still compiles. Only the image has a distinct type.
     */
    public DialogFragmentQrCodeBinding(@NonNull AppCompatTextView descriptionText,
                                       @NonNull AppCompatImageView qrCodeImage,
                                       @NonNull AppCompatTextView footerText,
                                       @NonNull AppCompatTextView titleText) {
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.qrCodeImage = qrCodeImage;
        this.titleText = titleText;
    }
}
