package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * The price summary card: a title, a content layout and six amount rows, rooted at a CardView.
 */
public final class RvCartAllPriceBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView valueView;

    public final AppCompatTextView discountView;

    public final AppCompatTextView totalView;

    public final AppCompatTextView bonusView;

    public final AppCompatTextView deliveryView;

    public final AppCompatTextView taxView;

    public final AppCompatTextView finalView;

    public RvCartAllPriceBinding(
            CardView rootView,
            AppCompatTextView titleView,
            ConstraintLayout contentLayout,
            AppCompatTextView valueView,
            AppCompatTextView discountView,
            AppCompatTextView totalView,
            AppCompatTextView bonusView,
            AppCompatTextView deliveryView,
            AppCompatTextView taxView,
            AppCompatTextView finalView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.discountView = discountView;
        this.totalView = totalView;
        this.bonusView = bonusView;
        this.deliveryView = deliveryView;
        this.taxView = taxView;
        this.finalView = finalView;
    }

    /**
     * Inflates rv_cart_all_price, then checks thirteen children before building the binding. Any
     * one of them missing aborts with an exception.
     */
    public static RvCartAllPriceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the parent only supplies layout params and the new view is
        // not added to it. The parent may be null.
        View rootView = inflater.inflate(R.layout.rv_cart_all_price, parent, false);
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // This view and the other description views must be present, yet the binding stores
            // none of them. Removing one from the layout breaks inflate.
            id = R.id.titleDescriptionView;
            AppCompatTextView titleDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (titleDescriptionView == null) {
                break missingId;
            }

            // The content layout is looked up after both title views. A layout missing it and
            // titleDescriptionView reports titleDescriptionView.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.valueDescriptionView;
            AppCompatTextView valueDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (valueDescriptionView == null) {
                break missingId;
            }

            id = R.id.discountView;
            AppCompatTextView discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.totalView;
            AppCompatTextView totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            id = R.id.bonusView;
            AppCompatTextView bonusView = ViewBindings.findChildViewById(rootView, id);
            if (bonusView == null) {
                break missingId;
            }

            id = R.id.deliveryView;
            AppCompatTextView deliveryView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryView == null) {
                break missingId;
            }

            id = R.id.taxView;
            AppCompatTextView taxView = ViewBindings.findChildViewById(rootView, id);
            if (taxView == null) {
                break missingId;
            }

            id = R.id.taxDescriptionView;
            AppCompatTextView taxDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (taxDescriptionView == null) {
                break missingId;
            }

            id = R.id.finalView;
            AppCompatTextView finalView = ViewBindings.findChildViewById(rootView, id);
            if (finalView == null) {
                break missingId;
            }

            id = R.id.finalDescriptionView;
            AppCompatTextView finalDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (finalDescriptionView == null) {
                break missingId;
            }

            // The cast to CardView happens only after all thirteen lookups pass. A different root
            // type throws ClassCastException here.
            return new RvCartAllPriceBinding((CardView) rootView, titleView, contentLayout,
                    valueView, discountView, totalView, bonusView, deliveryView, taxView,
                    finalView);
        }
        // The message names only the first gap in lookup order. For example, with taxView and
        // finalView both missing, taxView is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
