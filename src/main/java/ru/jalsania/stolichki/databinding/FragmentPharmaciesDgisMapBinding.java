/*
 * Collects the map screen's views from a root the caller has already inflated. bind checks six
 * children: two Lottie animations, the location image button, the map view, and a top and a bottom
 * image. It passes them with the root ConstraintLayout to the constructor. The fields are final
 * references, and getRoot returns the root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.alneria.sdk.map.MapView;
import ru.jalsania.stolichki.R;

public final class FragmentPharmaciesDgisMapBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView lottieAnimationLightView;
    public final AppCompatImageButton button;
    public final MapView mapView;
    public final AppCompatImageView topImage;
    public final AppCompatImageView bottomImage;

    /**
     * Takes the root first, then the views in the same order in which bind looks them up.
     */
    public FragmentPharmaciesDgisMapBinding(
            ConstraintLayout rootView, LottieAnimationView loadingAnimation, LottieAnimationView lottieAnimationLightView,
            AppCompatImageButton button, MapView mapView, AppCompatImageView topImage, AppCompatImageView bottomImage) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.lottieAnimationLightView = lottieAnimationLightView;
        this.button = button;
        this.mapView = mapView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPharmaciesDgisMapBinding bind(View rootView) {
        // The lookups are nested, so a later view is only searched once every earlier one was
        // found. id always holds the last id tried, which is the missing one when control reaches
        // the throw.
        int id = R.id.pharmacies_map_loading_animation;
        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (loadingAnimation != null) {
            id = R.id.pharmacies_map_loading_light_animation;
            LottieAnimationView lottieAnimationLightView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationLightView != null) {
                id = R.id.pharmacies_map_location_button;
                AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = R.id.pharmacies_map_view;
                    // As with every typed lookup here, a view with the right id but another class
                    // fails with ClassCastException rather than yielding null.
                    MapView mapView = ViewBindings.findChildViewById(rootView, id);
                    if (mapView != null) {
                        id = R.id.pharmacies_map_top_image;
                        AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
                        if (topImage != null) {
                            id = R.id.pharmacies_map_bottom_image;
                            AppCompatImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
                            if (bottomImage != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                return new FragmentPharmaciesDgisMapBinding(rootLayout,
                                        loadingAnimation, lottieAnimationLightView, button, mapView, topImage, bottomImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null. For example, if only the bottom image
        // is absent, the message names pharmacies_map_bottom_image.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
