package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds three views. None is marked non-null, and the constructor stores them without any null
 * check.
 */
public final class FragmentUserCityBinding implements ViewBinding {

    public final TextView titleText;

    public final View divider;

    public final TextView cityText;

    public FragmentUserCityBinding(final TextView titleText,
                                   final View divider,
                                   final TextView cityText) {
        this.titleText = titleText;
        this.divider = divider;
        this.cityText = cityText;
    }
}
