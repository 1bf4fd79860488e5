package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * Holds the price input and its title; the root view is not kept.
 */
public final class LayoutPriceFilterRedesignBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final AppCompatTextView titleText;

    public LayoutPriceFilterRedesignBinding(@NonNull final AppCompatEditText priceInput,
                                            @NonNull final AppCompatTextView titleText) {
        this.priceInput = priceInput;
        this.titleText = titleText;
    }

    /**
     * Requires et_price, tv_title and tv_title_rubles, in that order. Only the first two are
     * returned, and the first absent one is reported.
     */
    @NonNull
    public static LayoutPriceFilterRedesignBinding bind(@NonNull final View rootView) {
        // id follows each lookup, so the exception names exactly the view that was not found.
        int id = R.id.et_price;
        final AppCompatEditText priceInput = ViewBindings.findChildViewById(rootView, id);
        if (priceInput != null) {
            id = R.id.tv_title;
            final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.tv_title_rubles;
                // The rubles label must exist for binding to succeed, though no field keeps it.
                final AppCompatTextView titleTextRubles = ViewBindings.findChildViewById(rootView, id);
                if (titleTextRubles != null) {
                    // This cast still runs, so a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    return new LayoutPriceFilterRedesignBinding(priceInput, titleText);
                }
            }
        }
        // Reached only after a null lookup; id then holds that view's id for the message.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
