package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the version text view, set once at construction.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final AppCompatTextView versionText;

    public FragmentSplashBinding(
            AppCompatTextView versionText) {
        this.versionText = versionText;
    }
}
