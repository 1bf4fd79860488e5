/*
 * Listens for the Google Map camera coming to rest and passes the new view on to the fragment's
 * view model and cluster manager. On each idle event it reads the visible bounds and the camera
 * zoom from the fragment's current map. It calls onMapMoveEnded, then the cluster manager's
 * onCameraIdle, only when the map, the region and the camera position are all non-null.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.clustering.ClusterManager;

public final class MapCallback implements GoogleMap.OnCameraIdleListener {

    public final PharmaciesCartMapV2Fragment fragment;

    public MapCallback(PharmaciesCartMapV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        GoogleMap googleMap = fragment.getGoogleMap();
        LatLngBounds rect;
        if (googleMap != null) {
            VisibleRegion region = googleMap.getProjection().getVisibleRegion();
            if (region != null) {
                rect = region.latLngBounds;
            } else {
                rect = null;
            }
        } else {
            rect = null;
        }
        if (rect != null) {
            // The map is fetched from the fragment a second time, and this reference is
            // null-checked again.
            GoogleMap currentMap = fragment.getGoogleMap();
            if (currentMap != null) {
                CameraPosition cameraPosition = currentMap.getCameraPosition();
                if (cameraPosition != null) {
                    // Report the visible area and zoom, then let the clusters re-render
                    fragment.getViewModel().onMapMoveEnded(rect, cameraPosition.zoom);
                    ClusterManager<?> clusterManager = fragment.getClusterManager();
                    // Without a cluster manager, the view model is still notified; only the
                    // cluster refresh is skipped.
                    if (clusterManager != null) {
                        clusterManager.onCameraIdle();
                    }
                }
            }
        }
    }
}
