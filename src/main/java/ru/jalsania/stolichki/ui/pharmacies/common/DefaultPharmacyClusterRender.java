package ru.jalsania.stolichki.ui.pharmacies.common;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.os.RemoteException;
import android.util.LruCache;
import android.util.SparseArray;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.map.googleMapModel.AnyMarker;
import ru.jalsania.stolichki.utils.AndroidUtils;

public abstract class DefaultPharmacyClusterRender<T extends AnyMarker> extends DefaultClusterRenderer<T> {
    public Context context;
    public IconGenerator iconGenerator;
    public ShapeDrawable shapeDrawable;
    public SparseArray<BitmapDescriptor> descriptorCache;
    public LruCache<Cluster<T>, BitmapDescriptor> lruCache;

    public DefaultPharmacyClusterRender(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    public final int getColor(int clusterSize) {
        return AndroidUtils.getColor(context, R.color.colorAccent);
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // Icons are cached by cluster size only, so clusters of equal size share one descriptor
        // and each size's icon is drawn once.
        int sizeCluster = cluster.getSize();
        BitmapDescriptor bmd = descriptorCache.get(sizeCluster);
        if (bmd == null) {
            shapeDrawable.getPaint().setColor(AndroidUtils.getColor(context, R.color.colorAccent));
            // Sizes under BUCKETS[0] show the exact count; a size of 25 at or above it shows
            // "25+".
            String str = sizeCluster < DefaultClusterRenderer.BUCKETS[0] ? String.valueOf(sizeCluster) : sizeCluster + "+";
            bmd = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(str));
            descriptorCache.put(sizeCluster, bmd);
        }
        markerOptions.d = bmd;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // A cluster of exactly mMinClusterSize items is still drawn as a cluster.
        return cluster.getSize() >= mMinClusterSize;
    }

    @Override
    public void i(T item, Marker marker) {
        // Acts only when marker.a() is null; a RemoteException from C3 is rethrown unchecked as
        // RuntimeRemoteException.
        if (marker.a() == null) {
            try {
                ObjectWrapper objectWrapper = new ObjectWrapper("marker");
                marker.a.C3(objectWrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
