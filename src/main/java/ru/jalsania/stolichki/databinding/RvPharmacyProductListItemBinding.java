/*
 * Binds the eight child views of the rv_pharmacy_product_list_item layout to final fields under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind checks the views
 * one at a time with nested if statements instead of a labelled block. The private constructor
 * runs only in the innermost branch, where every lookup has succeeded. Every other path reaches
 * the single throw at the end, which names the id that was last looked up.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * Binding of rv_pharmacy_product_list_item: a pharmacy row of the product's pharmacies list.
 */
public final class RvPharmacyProductListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView shape;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final AppCompatTextView phone;

    @NonNull
    public final AppCompatTextView metro;

    @NonNull
    public final AppCompatTextView deliveryDate;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatImageView route;

    /**
     * Called only from the innermost branch of bind, so all eight views passed in are non-null.
     */
    private RvPharmacyProductListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView shape,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView address, @NonNull AppCompatTextView phone,
            @NonNull AppCompatTextView metro, @NonNull AppCompatTextView deliveryDate,
            @NonNull AppCompatTextView price, @NonNull AppCompatImageView route) {
        this.rootView = rootView;
        this.shape = shape;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.metro = metro;
        this.deliveryDate = deliveryDate;
        this.price = price;
        this.route = route;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static RvPharmacyProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater, so inflate returns the layout's LinearLayout
        // root, not the parent, and bind searches under the right view.
        View root = inflater.inflate(R.layout.rv_pharmacy_product_list_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPharmacyProductListItemBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a lookup returns null, its if fails,
        // control falls out of every enclosing branch, and id still names the view that was not
        // found.
        int id = R.id.shape;
        AppCompatImageView shape = ViewBindings.findChildViewById(rootView, id);
        if (shape != null) {
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = R.id.address;
                AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
                if (address != null) {
                    id = R.id.phone;
                    AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
                    if (phone != null) {
                        id = R.id.metro;
                        AppCompatTextView metro = ViewBindings.findChildViewById(rootView, id);
                        if (metro != null) {
                            id = R.id.delivery_date;
                            AppCompatTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
                            if (deliveryDate != null) {
                                id = R.id.price;
                                AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    id = R.id.route;
                                    AppCompatImageView route = ViewBindings.findChildViewById(rootView, id);
                                    if (route != null) {
                                        // Reached only when all eight lookups succeed; the cast
                                        // throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        return new RvPharmacyProductListItemBinding((LinearLayout) rootView, shape, name,
                                                address, phone, metro, deliveryDate, price, route);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed branch. For example, if metro is absent, shape, name, address
        // and phone were found, id equals R.id.metro, and getResourceName puts its name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
