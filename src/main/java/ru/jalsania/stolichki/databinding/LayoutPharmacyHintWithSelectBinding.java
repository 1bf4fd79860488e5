/*
 * Holds the root ConstraintLayout of a pharmacy card and twelve child views as public final
 * fields: nine text views, two image views and one image button. The public constructor stores
 * whatever views it is handed and does no lookup, so the caller is responsible for finding views
 * of the right types. Icons and texts come in pairs for the unavailable and partial cart states,
 * which the caller toggles. The binding itself sets no text and no visibility. getRoot returns the
 * stored root.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The selected pharmacy's card on the cart map: availability, address, schedule, minimum order,
 * delivery, and the show, order, pickup and favourite actions.
 */
public final class LayoutPharmacyHintWithSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCartUnavailable;

    @NonNull
    public final AppCompatTextView tvCartUnavailable;

    @NonNull
    public final AppCompatImageView ivPartialCartAvail;

    @NonNull
    public final AppCompatTextView tvPartialCartAvail;

    @NonNull
    public final AppCompatTextView tvAddress;

    /**
     * Typed as a text view, not a Button, so clicks go through the plain View listener API.
     */
    @NonNull
    public final AppCompatTextView btnShow;

    @NonNull
    public final AppCompatTextView tvDeliveryInformation;

    @NonNull
    public final AppCompatTextView tvMakeOrder;

    /**
     * The only button-typed field; the two cart icons are plain image views.
     */
    @NonNull
    public final AppCompatImageButton ivMakeFavorite;

    @NonNull
    public final AppCompatTextView tvMinOrderValue;

    @NonNull
    public final AppCompatTextView tvSchedule;

    @NonNull
    public final AppCompatTextView tvPickUp;

    /**
     * Parameters follow field order. Nine of them are AppCompatTextView, so swapping two of those
     * arguments still compiles and silently attaches each field to the wrong view.
     */
    public LayoutPharmacyHintWithSelectBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatImageView ivCartUnavailable,
                                               @NonNull AppCompatTextView tvCartUnavailable,
                                               @NonNull AppCompatImageView ivPartialCartAvail,
                                               @NonNull AppCompatTextView tvPartialCartAvail,
                                               @NonNull AppCompatTextView tvAddress,
                                               @NonNull AppCompatTextView btnShow,
                                               @NonNull AppCompatTextView tvDeliveryInformation,
                                               @NonNull AppCompatTextView tvMakeOrder,
                                               @NonNull AppCompatImageButton ivMakeFavorite,
                                               @NonNull AppCompatTextView tvMinOrderValue,
                                               @NonNull AppCompatTextView tvSchedule,
                                               @NonNull AppCompatTextView tvPickUp) {
        this.rootView = rootView;
        this.ivCartUnavailable = ivCartUnavailable;
        this.tvCartUnavailable = tvCartUnavailable;
        this.ivPartialCartAvail = ivPartialCartAvail;
        this.tvPartialCartAvail = tvPartialCartAvail;
        this.tvAddress = tvAddress;
        this.btnShow = btnShow;
        this.tvDeliveryInformation = tvDeliveryInformation;
        this.tvMakeOrder = tvMakeOrder;
        this.ivMakeFavorite = ivMakeFavorite;
        this.tvMinOrderValue = tvMinOrderValue;
        this.tvSchedule = tvSchedule;
        this.tvPickUp = tvPickUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
