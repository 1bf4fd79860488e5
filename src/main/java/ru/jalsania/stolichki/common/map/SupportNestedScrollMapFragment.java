/*
 * Wraps the map view from SupportMapFragment in a NestedScrollMapView and registers that wrapper
 * as the map callback. The wrapper then receives the GoogleMap and can forward camera gestures as
 * nested scrolls.
 */
package ru.jalsania.stolichki.common.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class SupportNestedScrollMapFragment extends SupportMapFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        final NestedScrollMapView nestedScrollViewMap = new NestedScrollMapView(requireContext());
        nestedScrollViewMap.addView(view);
        getMapAsync(nestedScrollViewMap);

        return nestedScrollViewMap;
    }
}
