/*
 * Draws Google Maps marker clusters for the pharmacy map, with subclasses fixing the marker item
 * type. A group is drawn as a cluster once its size reaches the minimum cluster size. Each cluster
 * icon is a bitmap made from the cluster's text over an accent-colored circle and is cached per
 * size, so every distinct size is built once. Single items get a plain string tag when they have
 * none.
 */
package ru.jalsania.stolichki.ui.pharmacies.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.util.LruCache;
import android.util.SparseArray;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.map.googleMapModel.AnyMarker;
import ru.jalsania.stolichki.utils.AndroidUtils;

public abstract class DefaultPharmacyClusterRender<T extends AnyMarker> extends DefaultClusterRenderer<T> {
    public Context appContext;
    public IconGenerator clusterIconGenerator;
    public ShapeDrawable coloredCircleBackground;
    /**
     * Cache of cluster icons keyed by cluster size; e.g. two clusters of size 7 share one
     * descriptor, built for the first and reused for the second.
     */
    public SparseArray<BitmapDescriptor> icons;
    public LruCache<String, Bitmap> lruCache;

    public DefaultPharmacyClusterRender(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        // The fields read during rendering are not set here and must be assigned before the first
        // cluster is drawn.
        super(context, map, clusterManager);
    }

    @Override
    public final int getColor(int clusterSize) {
        return AndroidUtils.getColor(appContext, R.color.colorAccent);
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int sizeCluster = cluster.getSize();
        BitmapDescriptor bmd = icons.get(sizeCluster);
        if (bmd == null) {
            // Sets the accent color on the shared circle drawable's paint before the icon bitmap
            // is generated.
            coloredCircleBackground.getPaint().setColor(AndroidUtils.getColor(appContext, R.color.colorAccent));
            // Sizes under the renderer's first bucket show the exact count; a size of 25 at or
            // above it shows "25+".
            bmd = BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(getClusterText(sizeCluster)));
            // Storing the descriptor lets later clusters of the same size skip bitmap generation;
            // this holds up because the color never changes.
            icons.put(sizeCluster, bmd);
        }
        // Runs on both the cached and freshly built paths, so every cluster marker gets an icon.
        markerOptions.icon(bmd);
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // A cluster of exactly the minimum cluster size is still drawn as a cluster.
        return cluster.getSize() >= getMinClusterSize();
    }

    @Override
    public void onClusterItemRendered(T item, Marker marker) {
        // Tags only a marker that has no tag yet.
        if (marker.getTag() == null) {
            marker.setTag("marker");
        }
    }
}
