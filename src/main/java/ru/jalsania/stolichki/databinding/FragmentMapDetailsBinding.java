package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single button, which is final once constructed.
 */
public final class FragmentMapDetailsBinding implements ViewBinding {

    public final AppCompatButton button;

    public FragmentMapDetailsBinding(AppCompatButton button) {
        this.button = button;
    }

}
