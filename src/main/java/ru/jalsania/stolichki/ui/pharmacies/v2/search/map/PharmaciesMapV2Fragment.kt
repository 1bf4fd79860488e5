/*
 * Shows pharmacies as clustered markers on a map, keeps one selected pharmacy highlighted and
 * draws a marker for the user's location. Setup waits for the map: the getMapAsync callback in
 * onViewReady stores map, builds a clustering object manager and registers tap handling, then
 * calls initViews and bindProperties, so every binding starts after map is set. The mapViewModel
 * state sets the marker set, the selected icons and the camera, while locationViewModel events
 * move the user marker and the camera and open permission dialogs. selectedPharmacy, pendingPoint
 * and pendingZoom are shared by the tap handler, the event handlers and the list binding, and
 * getPharmacyBitmap supplies the cached pin bitmaps for every marker.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.LruCache
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.consumeAsFlow
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.Gesture
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapDataLoadingState
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.ScreenDistance
import ru.alneria.sdk.map.SimpleClusterObject
import ru.alneria.sdk.map.Zoom
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.centerOfPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.fitCameraToPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.isNear
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.ui.lottie.setPlaying
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentPharmaciesDgisMapBinding
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesButtonsEvent
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesButtonsListener
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.data.ClusterData
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.GeoUtils

/**
 * Фрагмент карты аптек.
 */
class PharmaciesMapV2Fragment : BaseFlowFragment(R.layout.fragment_pharmacies_dgis_map), OnPermissionListener {

    /**
     * Assisted factory for the map view model; injected in setupComponent, so it must not be read
     * before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: PharmaciesMapViewModel_AssistedFactory

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    /**
     * Renderer passed to MapObjectManager.withClustering; it draws the cluster objects that the
     * tap handler later recognises as SimpleClusterObject.
     */
    @Inject
    lateinit var dGisClusterManager: PharmacyDGisClusterRender

    /**
     * Turns drawable resources and bitmaps into map images for the user marker and every pharmacy
     * marker.
     */
    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    /**
     * Created on first access from the main thread only (no locking); the factory ignores
     * modelClass and passes the fragment arguments, or an empty Bundle when there are none.
     */
    internal val mapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(arguments ?: Bundle()) as T
                }
            }
        )[PharmaciesMapViewModel::class.java]
    }

    /**
     * Built the same way as mapViewModel; it owns the permission flow and emits LocationEvent
     * values that move the user marker and the camera.
     */
    internal val locationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return locationViewModelFactory.create(arguments ?: Bundle()) as T
                    }
                }
        )[LocationViewModel::class.java]
    }

    /**
     * Выбранная аптека
     */
    private var selectedPharmacy: PharmacyMapItem<PharmacyVO>? = null
    /**
     * Set in onAttach only when the parent fragment implements the listener; otherwise the top and
     * bottom buttons do nothing.
     */
    private var searchButtonsListener: SearchPharmaciesButtonsListener? = null
    var permissionHelper: PermissionHelper? = null
    /**
     * Handle for the map's data-loading subscription; it is closed in onDestroyView so it does not
     * outlive the view.
     */
    private var dataLoadingSubscription: AutoCloseable? = null

    private val vb by viewBinding(FragmentPharmaciesDgisMapBinding::bind)
    /**
     * Holds at most 10 bitmaps, keyed by the string built in getPharmacyBitmap; there are 12
     * possible keys, so the least recently used ones are rebuilt when needed.
     */
    private val bitmapCache = LruCache<String, Bitmap>(10)

    /**
     * Null until the first getMapAsync callback runs; every camera call goes through ?. so calls
     * made earlier do nothing.
     */
    internal var map: Map? = null
    private var mapObjectManager: MapObjectManager? = null
    @DrawableRes
    val markerIconRes = R.drawable.ic_map_user_200
    /**
     * Created once by updateUserMarker and added again after each removeAll in the pharmacies
     * binding, so it survives list refreshes.
     */
    private var userMarker: Marker? = null
    /**
     * Center used for the last list that had points; while it stays null, an empty list makes the
     * view model load the filter city instead.
     */
    private var lastLocation: Location? = null
    /**
     * Camera target saved when the details screen opens; while set, the userLocation binding does
     * not move the camera, and the next list of two or more items consumes it.
     */
    private var pendingPoint: GeoPoint? = null
    private var pendingZoom: Float? = null

    companion object {
        /**
         * Creates the user marker on first use and later only moves it, skipping the move when the
         * new position is near the old one by isNear, which keeps small GPS jitter from shifting
         * the marker.
         */
        private fun updateUserMarker(fragment: PharmaciesMapV2Fragment, location: Location) {
            if (fragment.userMarker == null) {
                val latLng = GeoUtils.toGeoPoint(location)

                val marker = Marker(
                    MarkerOptions(
                        position = GeoPointWithElevation(latLng),
                        icon = fragment.dGisImageProvider.createResourceImage(fragment.markerIconRes)
                    )
                )
                marker.isDraggable = false
                // If mapObjectManager is still null, the marker is kept in userMarker but not yet
                // added; the pharmacies binding adds it after its next removeAll.
                fragment.mapObjectManager?.addObject(marker)
                fragment.userMarker = marker
            } else {
                val currentLatLng = GeoPointWithElevation(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
                val prevLocation = fragment.userMarker?.position

                if (prevLocation == null || !prevLocation.isNear(currentLatLng)) {
                    fragment.userMarker?.position = currentLatLng
                }

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a parent fragment can be the listener; the host activity is not checked.
        val listener: Any? = parentFragment
        if (listener is SearchPharmaciesButtonsListener) {
            searchButtonsListener = listener
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isViewReady: Boolean) {
        vb.mapView.run {

            setTheme(MapTheme.defaultTheme)

            // Ties the map view to the view lifecycle, not the fragment lifecycle, so it is paused
            // and released together with the view.
            viewLifecycleOwner.lifecycle.addObserver(this)

            // Когда карта загрузилась, настраиваем её объекты, подписки и экран
            getMapAsync {
                this@PharmaciesMapV2Fragment.map = it
                // Markers go through a clustering manager; 140 logical pixels and zoom 18 are
                // passed as the clustering parameters, and dGisClusterManager renders the
                // clusters.
                mapObjectManager = MapObjectManager.withClustering(
                    it,
                    LogicalPixel(140f),
                    Zoom(18f),
                    dGisClusterManager
                )
                this@run.gestureManager?.disableGesture(Gesture.ROTATION)
                // Hides the loading hint (the Lottie animation bound to hintVisible) once the map
                // reports LOADED; the other loading states are ignored.
                dataLoadingSubscription = this@PharmaciesMapV2Fragment.map?.dataLoadingStateChannel?.connect { state ->
                    when (state) {
                        MapDataLoadingState.LOADED -> {
                            mapViewModel.state.hintVisible.setValue(false)
                        }

                        else -> Unit
                    }
                }
                // Tapping a cluster zooms in one level on its center, for example from zoom 12 to
                // 13. Tapping a pharmacy marker toggles it: tapping the selected pharmacy again
                // clears the selection, and any other marker becomes highlighted and centered.
                // Taps on objects without matching userData are ignored.
                addObjectTappedCallback { renderedObject ->
                    if (renderedObject.item.item is SimpleClusterObject) {
                        val data = renderedObject.item.item.userData as? ClusterData
                        data?.let { cluster ->
                            this@PharmaciesMapV2Fragment.map?.let { currentMap ->
                                currentMap.moveCameraTo(cluster.position, currentMap.camera.position.zoom.value + 1f)
                            }
                        }
                    } else if (
                        renderedObject.item.item is Marker
                    ) {
                        val data = renderedObject.item.item.userData as? PharmacyMapItem<PharmacyVO>
                        data?.let { currentItem ->
                            val marker = renderedObject.item.item
                            val item = selectedPharmacy
                            val pharmacy = item?.item as PharmacyVO?

                            if (item != null && pharmacy != null && currentItem.item.pharmacyId == pharmacy.pharmacyId) {
                                val icon = getPharmacyBitmap(item, false)
                                marker.icon = dGisImageProvider.createBitmapImage(icon)
                                // Очищаем айтем
                                mapViewModel.resetNearestPharmacies()
                                selectedPharmacy = null
                            } else {
                                // чтобы убрать иконку с предыдущей аптеки
                                item?.let(::findMarkerOnMapAndChangeIcon)

                                // selectedPharmacy is not assigned here; it is set when a
                                // ShowPharmacyDetails event arrives in bindProperties.
                                marker.icon = dGisImageProvider.createBitmapImage(getPharmacyBitmap(currentItem, true))

                                val geoPoint = marker.position.toGeoPoint()
                                this@PharmaciesMapV2Fragment.map?.let { currentMap ->
                                    val zoomPosition = (currentMap.camera?.position?.zoom?.value ?: 0f)
                                    currentMap.moveCameraTo(geoPoint, zoomPosition)
                                }
                                mapViewModel.showMarkerInfo(currentItem)
                            }

                        }
                    }
                }
                // Runs only after map and mapObjectManager are set, so the bindings below can
                // place markers right away.
                initViews()
                bindProperties()
            }
        }
    }

    private fun initViews() {
        with(vb) {
            lottieAnimationLightView.scaleType = ImageView.ScaleType.FIT_XY
            lottieAnimationLightView.repeatCount = LottieDrawable.INFINITE

            // Runs after the map is ready; when a pharmacy is already selected (for example when
            // the view is created again), the camera is centered on it, falling back to zoom 17.
            mapView.getMapAsync {
                val selectedPharmacy = selectedPharmacy

                if (selectedPharmacy != null) {
                    map?.moveCameraTo(
                        selectedPharmacy.item.coordinates.toGeoPoint(),
                        map?.camera?.position?.zoom?.value ?: 17f
                    )
                }
            }
        }

        with(vb) {
            topImage.setOnClickListener {
                searchButtonsListener?.onSearchButtonsClickListener(SearchPharmaciesButtonsEvent.ToBack)
            }
            bottomImage.setOnClickListener {
                searchButtonsListener?.onSearchButtonsClickListener(SearchPharmaciesButtonsEvent.ToList)
            }
            // The second argument, 2, is passed unchanged to PharmaciesMapClickListener; its
            // meaning lies in that class.
            button.setOnClickListener(PharmaciesMapClickListener(this@PharmaciesMapV2Fragment, 2))
        }
    }

    private fun bindProperties() {
        observeEvents(
            flowable = mapViewModel.events.consumeAsFlow(),
            owner = this@PharmaciesMapV2Fragment
        ) { event ->
            when (event) {
                is SearchPharmaciesMapEvent.ShowPharmacyDetails -> {
                    // The selection is stored before the details screen opens, so later list
                    // refreshes and marker taps treat this pharmacy as selected.
                    selectedPharmacy = event.item
                    val args = event.args
                    AndroidUtils.hideKeyboard(activity)
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.PharmacyDetailsScreen",
                        args
                    )

                    // Remembers the pharmacy and the current zoom so that the next list of two or
                    // more items moves back here instead of fitting all points; nothing is saved
                    // when the zoom cannot be read.
                    map?.camera?.position?.zoom?.let { position ->
                        val zoomValue = position.value
                        val coordinates = event.item.item.coordinates
                        pendingPoint = GeoPoint(coordinates.latitude, coordinates.longitude)
                        pendingZoom = zoomValue
                    }
                }
                is SearchPharmaciesMapEvent.HidePharmacyHint -> {
                    // Clears the selection first, so findMarkerOnMapAndChangeIcon sees no match
                    // and draws the unchecked icon.
                    selectedPharmacy?.let {
                        selectedPharmacy = null
                        findMarkerOnMapAndChangeIcon(it)
                    }
                }
                is SearchPharmaciesMapEvent.ShowPharmacyFavoriteSnackbar -> {
                    val message = requireContext().getString(R.string.pharmacy_details_favorite_added_hint)
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
                }
                is SearchPharmaciesMapEvent.UserNotAuthorizedErrorEvent -> Unit
                is SearchPharmaciesMapEvent.RequestPermissionAfterExplanation -> {
                    // Requests location permissions through the location view model's helper;
                    // nothing happens if that helper is null.
                    locationViewModel.permissionHelper?.requestPermissions(LocationViewModel.LOCATION_PERMISSIONS)
                }
                is SearchPharmaciesMapEvent.NavigateToSettings -> {
                    // Opens the system settings page of this app, identified by a package URI;
                    // NEW_TASK is added because the intent is started from a Context.
                    val nd = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    nd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(nd)
                }
            }
        }

        val state = mapViewModel.state

        // Rebuilds every marker on each list update: all objects are removed, the user marker is
        // added back and one marker per pharmacy is created with the item as userData, which the
        // tap handler reads back. A pharmacy counts as selected when its latitude and longitude
        // exactly equal the selection's.
        bindProperty(state.pharmacies) { items ->

            val pharmaciesIcon = items.map { item ->
                val isSelectedPharmacy = selectedPharmacy?.let { selected ->
                    val selectedCoordinates = selected.item.coordinates
                    val coordinates = item.item.coordinates
                    selectedCoordinates.latitude == coordinates.latitude &&
                            selectedCoordinates.longitude == coordinates.longitude
                } == true
                item to getPharmacyBitmap(item, isSelectedPharmacy)
            }

            mapObjectManager?.removeAll()
            userMarker?.let { marker -> mapObjectManager?.addObject(marker) }
            val geoPoints = items.map { it.item.coordinates.toGeoPoint() }
            val markers = ArrayList<Marker>()
            pharmaciesIcon.map { (item, bitmap) ->
                val coordinates = item.item.coordinates
                MarkerOptions(
                    position = GeoPointWithElevation(coordinates.latitude, coordinates.longitude),
                    icon = dGisImageProvider.createBitmapImage(bitmap),
                    userData = item
                )
            }.forEach { options -> markers.add(Marker(options)) }
            mapObjectManager?.addObjects(markers)
            val zoom = 17f

            // Camera rule: with a selection, center on it at zoom 17; with an empty list and no
            // earlier center, ask for the filter city; with one item, center on it at 17; with
            // more, fit all points, unless a pendingPoint is waiting.
            when {
                items.isEmpty() || selectedPharmacy != null -> {
                    val selected = selectedPharmacy
                    if (selected != null) {
                        map?.moveCameraTo(
                            selected.item.coordinates.toGeoPoint(),
                            17f
                        )
                    } else if (lastLocation == null) {
                        mapViewModel.getFilterCity()
                    }
                }
                items.size == 1 -> {
                    // Records the single pharmacy as the last center, so a later empty list does
                    // not trigger getFilterCity.
                    lastLocation = Location("gps").apply {
                        latitude = geoPoints.first().latitude.value
                        longitude = geoPoints.first().longitude.value
                    }
                    map?.moveCameraTo(
                        geoPoints.first(),
                        17f
                    )
                }
                else -> {
                    // pendingPoint is set when the details screen opens. The next refreshed list
                    // restores that point and zoom once instead of fitting all points.
                    val point = pendingPoint
                    if (point == null) {
                        lastLocation = Location("gps").apply {
                            // For three points the center from centerOfPoints becomes
                            // lastLocation, and fitCameraToPoints then frames all three.
                            val center = centerOfPoints(ArrayList(geoPoints))
                            latitude = center.latitude.value
                            longitude = center.longitude.value
                        }
                        map?.fitCameraToPoints(ArrayList(geoPoints))
                    } else {
                        map?.moveCameraTo(
                            point,
                            pendingZoom ?: zoom
                        )
                        // Cleared after one use, so only the first list after opening details
                        // restores the saved view.
                        pendingPoint = null
                        pendingZoom = null
                    }
                }
            }

        }

        // Redraws the pin at the new pharmacy's position; whether it is checked depends on whether
        // it matches selectedPharmacy.
        bindProperty(state.selectedPharmacy) { newPharmacy ->
            findMarkerOnMapAndChangeIcon(newPharmacy)
        }

        bindProperty(state.selectedItem) { selectedItem ->
            val newSelected = selectedItem.first

            val item = selectedPharmacy

            // When the update refers to the selected pharmacy by pharmacyId, the stored copy is
            // replaced, so later icons use the new data, such as the favorite flag.
            if (item != null && item.item.pharmacyId == newSelected.item.pharmacyId) {
                selectedPharmacy = newSelected
            }

            findMarkerOnMapAndChangeIcon(newSelected)
        }
        bindProperty(state.hintVisible) { isVisible ->
            vb.lottieAnimationLightView.setPlaying(isVisible)
        }
        // Jumps to the reported coordinates at city zoom 10, but not while a pendingPoint is
        // waiting to be restored.
        bindProperty(state.userLocation) { coordinates ->
            if (pendingPoint == null) {
                map?.moveCameraTo(
                    GeoPoint(
                        coordinates.first.toDouble(),
                        coordinates.second.toDouble()
                    ),
                    10f
                )
            }
        }

        observeEvents(
            flowable = locationViewModel.eventChannel.consumeAsFlow(),
            owner = this@PharmaciesMapV2Fragment
        ) { event ->
            when (event) {
                is LocationEvent.ZoomToUserLocation -> {
                    // The default city location is matched by reference; it gets zoom 10, while a
                    // real fix gets zoom 16. CurrentUserLocation below is handled the same way.
                    val location = event.location
                    updateUserMarker(this@PharmaciesMapV2Fragment, location)
                    map?.moveCameraTo(
                        GeoUtils.toGeoPoint(location),
                        if (location === AppConstants.DefaultData.LocationCity.getDefaultLocation()) {
                            10f
                        } else {
                            16f
                        }
                    )
                }
                is LocationEvent.CurrentUserLocation -> {
                    val location = event.location
                    updateUserMarker(this@PharmaciesMapV2Fragment, location)
                    map?.moveCameraTo(
                        GeoUtils.toGeoPoint(location),
                        if (location === AppConstants.DefaultData.LocationCity.getDefaultLocation()) {
                            10f
                        } else {
                            16f
                        }
                    )
                }
                is LocationEvent.PermissionExplanation -> {
                    // The dialog's result key is one of those registered in onStart, so the user's
                    // answer goes to mapViewModel.onFragmentResult.
                    with(searchPharmaciesViewBuilder) {
                        showWithArgs(
                            requireActivity(),
                            "common_question_dialog_fragment",
                            bundleOf(
                                "common_dialog_arg_params" to CommonDialogScreen.Params(
                                    "pharmacies_permission_explanation_result",
                                    "",
                                    requireContext().getString(R.string.pharmacies_nearest_permission_location),
                                    requireContext().getString(R.string.common_let),
                                    requireContext().getString(R.string.common_cancel)
                                )
                            )
                        )
                    }
                }
                is LocationEvent.SuggestionToSettingsNavExplanation -> {
                    with(searchPharmaciesViewBuilder) {
                        showWithArgs(
                            requireActivity(),
                            "common_question_dialog_fragment",
                            bundleOf(
                                "common_dialog_arg_params" to CommonDialogScreen.Params(
                                    "pharmacies_setting_navigation_result",
                                    "",
                                    requireContext().getString(R.string.pharmacies_nearest_permission_location_question),
                                    requireContext().getString(R.string.common_yes),
                                    requireContext().getString(R.string.common_no)
                                )
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * The permission callbacks only forward to locationViewModel, which decides which
     * LocationEvent to emit next.
     */
    override fun onPermissionDenied(permissionNames: Array<String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun setupComponent() {
        // Fills the @Inject fields; the view models and markers depend on them, so this has to run
        // before they are used.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Looks up the rendered object at the pharmacy's screen point and updates only the first hit.
     * If that hit is not a plain Marker (for example a cluster), nothing changes. The icon is
     * checked when the coordinates match selectedPharmacy, otherwise unchecked. The lookup is
     * asynchronous, so the selection is read when the result arrives.
     */
    fun findMarkerOnMapAndChangeIcon(newPharmacy: PharmacyMapItem<PharmacyVO>) {

        // Must run only after getMapAsync has set map: nothing changes when map is null or the
        // projection returns no screen point.
        val point = map?.camera?.projection?.mapToScreen(newPharmacy.item.coordinates.toGeoPoint()) ?: return
        // Searches within a screen distance of 1 around the projected point, so the marker must be
        // drawn exactly at the pharmacy's coordinates.
        val mapObjects = map?.getRenderedObjects(point, ScreenDistance(1F))

        mapObjects?.onResult { renderedObjectInfos ->
            val item = renderedObjectInfos.firstOrNull()
            item?.let {
                val marker = it.item.item as? Marker
                val selected = selectedPharmacy
                val isSelectedPharmacy = selected != null &&
                        selected.item.coordinates.toGeoPoint() == newPharmacy.item.coordinates.toGeoPoint()

                if (isSelectedPharmacy) {
                    marker?.icon = dGisImageProvider.createBitmapImage(getPharmacyBitmap(selectedPharmacy!!, true))
                } else {
                    marker?.icon = dGisImageProvider.createBitmapImage(getPharmacyBitmap(newPharmacy, false))
                }
            }
        }
    }

    /**
     * The cache key is built from the favorite flag, a status part and the checked flag. Status 3
     * means temp_closed unless soonOpen is set, which means soon_open; other statuses add nothing.
     * A favorite, checked pharmacy with status 3 and soonOpen false gives
     * "pharmacies_map_favorite_temp_closed_is_checked_". Checked pins use getAltPinIcon, unchecked
     * ones getPinIcon.
     */
    fun getPharmacyBitmap(pharmacyMapItem: PharmacyMapItem<PharmacyVO>, isChecked: Boolean): Bitmap {
        val pharmacy = pharmacyMapItem.item
        var pharmacyStatus = if (pharmacy.isFavorite) "pharmacies_map_favorite_" else "pharmacies_map_"
        if (pharmacy.status == 3 && !pharmacy.soonOpen) {
            pharmacyStatus += "temp_closed_"
        } else if (pharmacy.status == 3) {
            pharmacyStatus += "soon_open_"
        }
        val bitmapStatus = pharmacyStatus + if (isChecked) "is_checked_" else "is_not_checked_"

        val bitmap = bitmapCache.get(bitmapStatus)
        if (bitmap == null) {
            bitmapCache.put(bitmapStatus, if (isChecked) {
                val context = requireContext()
                PharmacyMapItem.getAltPinIcon(context, pharmacy.isFavorite, pharmacy.status, pharmacy.soonOpen)
            } else {
                val context = requireContext()
                PharmacyMapItem.getPinIcon(context, pharmacy.isFavorite, pharmacy.status, pharmacy.soonOpen)
            })
            // Read back from the cache right after put; the new entry was just added, so a
            // 10-entry cache keeps it.
            return bitmapCache.get(bitmapStatus)!!
        }
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Closed before super so that no data-loading state arrives after the view is gone.
        dataLoadingSubscription?.close()
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // The listeners are registered on the activity's fragment manager, so results sent by
        // screens opened through searchPharmaciesViewBuilder reach this fragment. Each key
        // forwards its bundle to mapViewModel together with its key, and registering a key again
        // replaces the earlier listener.
        requireActivity().supportFragmentManager.apply {
            setFragmentResultListener("auth_require_fragment_result", this@PharmaciesMapV2Fragment) { _, result ->
                mapViewModel.onFragmentResult(result, "auth_require_fragment_result")
            }

            setFragmentResultListener("pharmacy_details_fragment_result", this@PharmaciesMapV2Fragment) { _, result ->
                mapViewModel.onFragmentResult(result, "pharmacy_details_fragment_result")
            }

            setFragmentResultListener("pharmacies_permission_explanation_result", this@PharmaciesMapV2Fragment) { _, result ->
                mapViewModel.onFragmentResult(result, "pharmacies_permission_explanation_result")
            }

            setFragmentResultListener("pharmacies_setting_navigation_result", this@PharmaciesMapV2Fragment) { _, result ->
                mapViewModel.onFragmentResult(result, "pharmacies_setting_navigation_result")
            }
        }
    }

    override fun onStop() {
        // Only two keys are cleared here; the two permission keys stay registered until this
        // fragment is destroyed or onStart registers them again.
        requireActivity().supportFragmentManager.apply {
            clearFragmentResultListener("auth_require_fragment_result")
            clearFragmentResultListener("pharmacy_details_fragment_result")
        }
        super.onStop()
    }

}
