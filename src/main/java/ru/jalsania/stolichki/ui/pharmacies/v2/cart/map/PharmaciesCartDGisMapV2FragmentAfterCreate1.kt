/*
 * Wires a freshly created map into the pharmacy cart map fragment and keeps it in step with the
 * cart map view model. It stores the map and a clustering object manager on the fragment, moves
 * the camera to a default view, connects camera and data-loading listeners and handles marker and
 * cluster taps. It then binds view model state to the map and views. Each map data emission
 * rebuilds all markers from cached icon bitmaps and picks a camera move from the pharmacy count.
 * The fragment fields written here (map, objectManager, cache, pointList, markerList, userMarker,
 * lastLocation) are shared with the fragment's other code.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.receiveAsFlow
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Gesture
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.RenderedObjectInfo
import ru.alneria.sdk.map.SimpleClusterObject
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.pharmacies.common.map.SavedCameraPosition
import ru.jalsania.stolichki.ui.pharmacies.v2.common.data.ClusterData
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.common.map.dgisMapModel.centerOfPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.fitCameraToPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.ui.lottie.setPlaying
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.presentation.cart.pharmacy.model.PharmacyCartMapItem

/**
 * Implements (Map) -> Unit so an instance can be passed wherever a map-ready callback is expected,
 * and it writes its results into the fragment's fields.
 */
class PharmaciesCartDGisMapV2FragmentAfterCreate1(private val fragment: PharmaciesCartDGisMapV2Fragment) : (Map) -> Unit {

    override operator fun invoke(map: Map) {
        fragment.map = map

        // Assigned before any state binding, because the map data handler below adds markers
        // through this manager and does nothing if it is null.
        fragment.objectManager = MapObjectManager.withClustering(
            map,
            LogicalPixel(140f),
            Zoom(18f),
            fragment.clusterRender
        )

        // Starts the camera on the default city at zoom 10 so the map shows something before data
        // arrives. Later map data may move it again.
        fragment.map?.moveCameraTo(
            GeoPoint(
                AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude,
                AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
            ),
            10f
        )

        // The returned connection is kept on the fragment rather than dropped here.
        fragment.cameraStateConnection = fragment.map?.camera?.stateChannel?.connect(CameraStateListener(fragment))

        fragment.vb.mapView.run {
            // The !! throws if the map view has no gesture manager at this point.
            gestureManager!!.disableGesture(Gesture.ROTATION)
        }

        fragment.dataLoadingConnection = fragment.map?.dataLoadingStateChannel?.connect(
            MapDataLoadingListener(
                fragment
            )
        )

        // Tapped objects whose userData is not the expected ClusterData or PharmacyCartMapItem are
        // ignored.
        fragment.vb.mapView.addObjectTappedCallback { result: RenderedObjectInfo ->
            val tapped = result.item.item
            // A cluster's tap zooms in one level on it; a pharmacy's opens its cart composition,
            // keeping the camera to come back to.
            if (tapped is SimpleClusterObject) {
                (tapped.userData as? ClusterData)?.let { cluster ->
                    map.moveCameraTo(cluster.position, map.camera.position.zoom.value + 1)
                }
            } else if (tapped is Marker) {
                (tapped.userData as? PharmacyCartMapItem)?.let { item ->
                    val position = map.camera.position
                    fragment.cartMapViewModel.onMarkerClicked(
                        item,
                        SavedCameraPosition(position.point.latitude.value, position.point.longitude.value, position.zoom.value)
                    )
                }
            }
        }

        val state = fragment.cartMapViewModel.state

        // Every emission replaces all markers, so the cost grows with the pharmacy count. Icons
        // are reused through the bitmap cache.
        bindProperty(fragment, state.mapData) { data ->
            val cache = fragment.cache

            val markersData = ArrayList<Pair<PharmacyCartMapItem, Bitmap>>(data.pharmacies.size)

            data.pharmacies.forEach { item ->

                val bitmapCache = fragment.bitmapHolder.bitmapCache
                val iconGenerator = fragment.bitmapHolder.iconGenerator

                val pharmacy = item.item
                val isFavorite = pharmacy.isFavorite
                // Builds the icon cache key from favorite status and availability. For example, a
                // favorite FULL pharmacy gives "favorite_full_", and a non-favorite PARTIAL one
                // gives "partial_".
                val prefixKey = "${if (isFavorite) "favorite_" else ""}${when (item.getAvailType()) {
                    PharmacyCartVO.AvailType.NONE -> "none_"
                    PharmacyCartVO.AvailType.PARTIAL -> "partial_"
                    PharmacyCartVO.AvailType.FULL_CART_AVAIL -> "full_cart_avail_"
                    PharmacyCartVO.AvailType.FULL -> "full_"
                    PharmacyCartVO.AvailType.UNDEFINED -> "undefined_"
                }}"

                var markerKey = "${prefixKey}default_"
                val priceKey = (if (pharmacy.price == 0f) "" else pharmacy.getFormattedPrice())
                // Only FULL pharmacies draw a price, so only their key includes it. For example,
                // "full_default_" plus the formatted price. All other types share one bitmap per
                // prefix. A zero price contributes an empty string.
                if (item.getAvailType() == PharmacyCartVO.AvailType.FULL) markerKey += priceKey
                var newIcon = bitmapCache[markerKey]
                // On a cache miss the icon is generated once with the same price rule and stored,
                // then read back under the same key.
                if (newIcon == null) {
                    val price = if (pharmacy.price == 0f) "" else pharmacy.getFormattedPrice()
                    bitmapCache.put(
                        markerKey,
                        iconGenerator.createIconBitmap(
                            price,
                            false,
                            pharmacy.isFavorite,
                            item.getAvailType()
                        )
                    )
                    newIcon = bitmapCache[markerKey]

                }

                // The !! relies on the cache returning the bitmap that was just put under this
                // key.
                markersData.add(Pair(item, newIcon!!))
            }

            // Old markers and cache entries are dropped before new ones are added, so markers from
            // a previous emission do not remain.
            cache.clear()
            fragment.objectManager?.removeAll()
            fragment.userMarker = null
            // Holds one point per pharmacy, in the same order, for the camera moves below.
            val pointList = ArrayList<GeoPoint>(data.pharmacies.size)
            data.pharmacies.forEach {
                pointList.add(it.item.coordinates.toGeoPoint())
            }
            val markerList = ArrayList<Marker>()

            val markersOptions = ArrayList<MarkerOptions>(markersData.size)
            markersData.forEach { (item, icon) ->
                markersOptions.add(
                    MarkerOptions(
                        position = GeoPointWithElevation(item.item.coordinates.latitude, item.item.coordinates.longitude),
                        icon = fragment.dGisImageProvider.createBitmapImage(icon),
                        userData = item
                    )
                )
            }

            fragment.pointList = pointList
            // The list is assigned while still empty. Because it is the same instance, the markers
            // added below are visible through the fragment field.
            fragment.markerList = markerList

            markersOptions.forEach { markerOptions ->
                val marker = Marker(markerOptions)
                cache.put(markerOptions.position.toGeoPoint(), marker)
                markerList.add(marker)
            }

            fragment.objectManager?.addObjects(markerList)

            // Launched as a coroutine through the view model after markers are placed.
            fragment.cartMapViewModel.run { launch { resetNearestPharmacies() } }

            if (data.pharmacies.isNotEmpty()) {
                // With autoBounds set, the camera is left where it is and lastLocation is not
                // changed.
                if (!data.autoBounds) {
                    // A single pharmacy is centred at zoom 17. Several are fitted on screen, and
                    // their centre point becomes lastLocation.
                    if (data.pharmacies.size == 1) {
                        fragment.lastLocation = Location(LocationManager.GPS_PROVIDER).apply {
                            latitude = pointList.first().latitude.value
                            longitude = pointList.first().longitude.value
                        }
                        fragment.map?.moveCameraTo(pointList.first(), 17f)
                    } else {
                        fragment.lastLocation = Location(LocationManager.GPS_PROVIDER).apply {
                            val centerPoint = centerOfPoints(pointList)
                            latitude = centerPoint.latitude.value
                            longitude = centerPoint.longitude.value
                        }
                        fragment.map?.fitCameraToPoints(pointList)
                    }
                }
            } else {
                // With no pharmacies and no known location, the view model is asked for the filter
                // city.
                if (fragment.lastLocation == null) {
                    fragment.cartMapViewModel.run { launch { getFilterCity() } }
                }
            }
        }

        // The error state carries a latitude, longitude and zoom, and the camera is moved there
        // directly. If the map is null, nothing happens.
        bindProperty(fragment, state.error) {
            fragment.map?.camera?.apply {
                move(CameraPosition(GeoPoint(it.latitude, it.longitude), Zoom(it.zoom)))
            }
        }

        bindProperty(fragment, state.selectedPharmacy) {

        }

        bindProperty(fragment, state.loadingState) {
            fragment.vb.loadingStateView.applyLoadingState(it)
        }

        bindProperty(fragment, state.loading) {
            fragment.vb.progressBarHint.isVisible = it
        }

        bindProperty(fragment, state.visible) {
            fragment.vb.myLocation.isVisible = it
        }

        bindProperty(fragment, state.selectedCount) {
            // A count of 0 hides the badge, but its text is still set.
            fragment.vb.filterPreviewCount.isVisible = it > 0
            fragment.vb.filterPreviewCount.text = it.toString()
        }

        bindProperty(fragment, state.availFilter) {

        }

        bindProperty(fragment, state.badsFilter) {

        }

        bindProperty(fragment, state.hintVisible) {
            fragment.vb.lottieAnimationLightView.setPlaying(it)
        }

        bindProperty(fragment, state.markers) {
            // Items are sorted by filterType before they reach the adapter, together with the
            // filter controller.
            fragment.adapter.setItems(it.sortedBy { item -> item.filterType }, fragment.filterController)
        }

        // receiveAsFlow delivers each event from the channel to only one collector. Events from
        // both view models go to the same fragment.onEvent.
        fragment.cartMapViewModel.eventChannel.receiveAsFlow().observeEvents(fragment) { event ->
            fragment.onEvent(event)
        }

        fragment.locationViewModel.eventChannel.receiveAsFlow().observeEvents(fragment) { event ->
            fragment.onEvent(event)
        }
    }
}
