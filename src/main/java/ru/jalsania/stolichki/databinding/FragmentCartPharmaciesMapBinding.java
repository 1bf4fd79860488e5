/*
 * Holds typed references to the cart pharmacy map screen's views, so callers reach them as fields
 * instead of looking them up by ID. There is no bind or inflate method here. Whoever constructs
 * the object must already hold every view and every nested binding and pass them to the
 * constructor. getRoot returns the CoordinatorLayout passed first, and that root is what gets
 * attached as the screen's content.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.jalsania.stolichki.widget.LoadingView;
import ru.jalsania.stolichki.widget.pharmacies.filters.AllProductsAvailableButton;
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterPharmaciesButton;

/**
 * The Google-map version of the cart's pharmacy map: filter buttons, the location message, the
 * selected pharmacy's card, the search toolbar, and the loading and list controls. The fragment
 * builds it with CartMapBindingProvider.
 */
public final class FragmentCartPharmaciesMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AllProductsAvailableButton allProductsAvailableButton;

    @NonNull
    public final View anchorView;

    @NonNull
    public final FilterPharmaciesButton deliveryAvailableButton;

    @NonNull
    public final AppCompatImageButton clPharmacyContainer;

    /**
     * This is a nested binding of a sub-layout, not a plain view, so its own views are reached
     * through this field's members; llPharmacyLayout and toolbarEdittext below work the same way.
     */
    @NonNull
    public final LayoutLocationAccessMessageBinding locationAccessMessage;

    @NonNull
    public final LoadingView stateLayout;

    @NonNull
    public final FloatingActionButton myLocation;

    @NonNull
    public final AppCompatTextView ivNavigateToList;

    @NonNull
    public final LayoutPharmacyHintWithSelectBinding llPharmacyLayout;

    @NonNull
    public final AppCompatTextView pharmacySwitchOnListButton;

    @NonNull
    public final AppCompatTextView progressBarHint;

    @NonNull
    public final LayoutToolbarWithEdittextBinding toolbarEdittext;

    public FragmentCartPharmaciesMapBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull AllProductsAvailableButton allProductsAvailableButton,
                                            @NonNull View anchorView,
                                            @NonNull FilterPharmaciesButton deliveryAvailableButton,
                                            @NonNull AppCompatImageButton clPharmacyContainer,
                                            @NonNull LayoutLocationAccessMessageBinding locationAccessMessage,
                                            @NonNull LoadingView stateLayout,
                                            @NonNull FloatingActionButton myLocation,
                                            @NonNull AppCompatTextView ivNavigateToList,
                                            @NonNull LayoutPharmacyHintWithSelectBinding llPharmacyLayout,
                                            @NonNull AppCompatTextView pharmacySwitchOnListButton,
                                            @NonNull AppCompatTextView progressBarHint,
                                            @NonNull LayoutToolbarWithEdittextBinding toolbarEdittext) {
        this.rootView = rootView;
        this.allProductsAvailableButton = allProductsAvailableButton;
        this.anchorView = anchorView;
        this.deliveryAvailableButton = deliveryAvailableButton;
        this.clPharmacyContainer = clPharmacyContainer;
        this.locationAccessMessage = locationAccessMessage;
        this.stateLayout = stateLayout;
        this.myLocation = myLocation;
        this.ivNavigateToList = ivNavigateToList;
        this.llPharmacyLayout = llPharmacyLayout;
        this.pharmacySwitchOnListButton = pharmacySwitchOnListButton;
        this.progressBarHint = progressBarHint;
        this.toolbarEdittext = toolbarEdittext;
    }

    /**
     * Returns the root stored by the constructor, typed as CoordinatorLayout so callers need no
     * cast; ViewBinding itself only promises a View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
