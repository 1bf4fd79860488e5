package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderPeriodFlexibleBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * All three arguments share one type; the compiler will not catch them passed in the wrong
     * order.
     */
    public FragmentOrderPeriodFlexibleBinding(
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
