package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.alneria.sdk.map.MapView;

/**
 * Pairs a map view from ru.alneria.sdk with a button. Both references are fixed at construction.
 */
public final class FragmentMapDgisDetailsBinding implements ViewBinding {

    public final MapView mapView;

    public final AppCompatButton button;

    public FragmentMapDgisDetailsBinding(MapView mapView,
                                         AppCompatButton button) {
        this.mapView = mapView;
        this.button = button;
    }

}
