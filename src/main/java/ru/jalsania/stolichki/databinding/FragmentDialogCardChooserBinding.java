package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup;

/**
 * Exposes only the radio group, of the app's TunnelRadioGroup type.
 */
public final class FragmentDialogCardChooserBinding implements ViewBinding {

    public final TunnelRadioGroup radioGroup;

    public FragmentDialogCardChooserBinding(TunnelRadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

}
