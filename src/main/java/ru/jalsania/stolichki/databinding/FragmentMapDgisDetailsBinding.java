/*
 * Binds a FrameLayout root with a MapView and a button. bind looks up map_view first and button
 * second, and the first one missing aborts with its id in a NullPointerException.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.map.MapView;
import ru.jalsania.stolichki.R;

/**
 * Pairs a map view from ru.alneria.sdk with a button. Both references are fixed at construction.
 */
public final class FragmentMapDgisDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * MapView comes from ru.alneria.sdk.map, and bind requires a view of that class under
     * map_view.
     */
    public final MapView mapView;

    public final AppCompatButton button;

    public FragmentMapDgisDetailsBinding(@NonNull FrameLayout rootView, MapView mapView,
                                         AppCompatButton button) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapDgisDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.map_view;
            // A view of another class under map_view makes this assignment throw
            // ClassCastException rather than the missing-view exception.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Reached only with both views found. The root must be a FrameLayout or the cast
            // throws.
            return new FragmentMapDgisDetailsBinding((FrameLayout) rootView, mapView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
