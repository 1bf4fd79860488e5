/*
 * Wraps an inflated filter-sheet view tree so callers reach its seven child views through typed
 * final fields instead of repeated lookups. bind is the only way to build an instance: it finds
 * every child by resource id under the given root, fails on the first one not found, and hands the
 * root plus all children to the private constructor. getRoot then returns that same root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * Binding of fragment_product_pharmacies_filter: the product pharmacies filter sheet (city, availability and bad-part filters,
 * reset, apply and cancel).
 */
public final class FragmentProductPharmaciesFilterBinding implements ViewBinding {
    /**
     * Root the children were searched under; kept private and exposed only through getRoot, with
     * the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textViewReset;

    @NonNull
    public final AppCompatTextView textViewCityName;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final AppCompatCheckBox cbProductSelect;

    @NonNull
    public final AppCompatCheckBox cbBadSelect;

    @NonNull
    public final AppCompatTextView textViewApply;

    @NonNull
    public final AppCompatTextView textViewCancel;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * arguments is null.
     */
    private FragmentProductPharmaciesFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textViewReset, @NonNull AppCompatTextView textViewCityName, @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatCheckBox cbProductSelect, @NonNull AppCompatCheckBox cbBadSelect, @NonNull AppCompatTextView textViewApply, @NonNull AppCompatTextView textViewCancel) {
        this.rootView = rootView;
        this.textViewReset = textViewReset;
        this.textViewCityName = textViewCityName;
        this.imageViewClose = imageViewClose;
        this.cbProductSelect = cbProductSelect;
        this.cbBadSelect = cbBadSelect;
        this.textViewApply = textViewApply;
        this.textViewCancel = textViewCancel;
    }

    /**
     * Returns the stored root with its concrete LinearLayout type, which the ViewBinding interface
     * allows in place of View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductPharmaciesFilterBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the failure message built from it always names
        // the id that was just searched.
        int id;
        id = R.id.text_view_reset;
        // Returns null when no view under the root has this id; the check below turns that into a
        // NullPointerException carrying the resource name, such as one ending in text_view_reset,
        // so a layout missing this child fails here rather than at a later use of the field.
        AppCompatTextView textViewReset = ViewBindings.findChildViewById(rootView, id);
        if (textViewReset == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.text_view_city_name;
        AppCompatTextView textViewCityName = ViewBindings.findChildViewById(rootView, id);
        if (textViewCityName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.image_view_close;
        AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        if (imageViewClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cb_product_select;
        AppCompatCheckBox cbProductSelect = ViewBindings.findChildViewById(rootView, id);
        if (cbProductSelect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cb_bad_select;
        AppCompatCheckBox cbBadSelect = ViewBindings.findChildViewById(rootView, id);
        if (cbBadSelect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.text_view_apply;
        AppCompatTextView textViewApply = ViewBindings.findChildViewById(rootView, id);
        if (textViewApply == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.text_view_cancel;
        AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
        if (textViewCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here, after all seven lookups have passed.
        return new FragmentProductPharmaciesFilterBinding((LinearLayout) rootView, textViewReset, textViewCityName, imageViewClose, cbProductSelect, cbBadSelect, textViewApply, textViewCancel);
    }
}
