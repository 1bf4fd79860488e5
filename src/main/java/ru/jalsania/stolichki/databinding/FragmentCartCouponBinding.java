package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.LoadingView;

/**
 * Groups the coupon title, input field, action text and loading view. All four constructor
 * arguments map straight to final fields in the same order.
 */
public final class FragmentCartCouponBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final AppCompatEditText couponInput;

    public final AppCompatTextView actionText;

    public final LoadingView loadingView;

    public FragmentCartCouponBinding(AppCompatTextView titleText,
                                     AppCompatEditText couponInput,
                                     AppCompatTextView actionText,
                                     LoadingView loadingView) {
        this.titleText = titleText;
        this.couponInput = couponInput;
        this.actionText = actionText;
        this.loadingView = loadingView;
    }

}
