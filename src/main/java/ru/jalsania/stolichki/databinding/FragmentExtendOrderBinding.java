package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes three option radio buttons as separate final fields. The constructor takes them in
 * first, second, third order.
 */
public final class FragmentExtendOrderBinding implements ViewBinding {

    public final AppCompatRadioButton firstOption;
    public final AppCompatRadioButton secondOption;
    public final AppCompatRadioButton thirdOption;

    public FragmentExtendOrderBinding(
            AppCompatRadioButton firstOption,
            AppCompatRadioButton secondOption,
            AppCompatRadioButton thirdOption
    ) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }
}
