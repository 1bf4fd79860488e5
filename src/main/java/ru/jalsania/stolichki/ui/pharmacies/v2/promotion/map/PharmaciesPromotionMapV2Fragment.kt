/*
 * Shows the view model's pharmacies as clustered pin markers on a map, tracks one selected
 * pharmacy whose pin gets a highlighted icon, and positions the camera from the list, a saved
 * center, the user's location or the selection. The map arrives asynchronously, so onViewReady
 * creates the clustering MapObjectManager and wires all state bindings and event flows inside the
 * getMapAsync callback. Pin taps toggle the selection and ask the view model to show info; cluster
 * taps zoom in. Location permission callbacks go to LocationViewModel, whose events move one
 * user-location marker and the camera. Pin bitmaps are cached by a string key describing the
 * pharmacy's kind and checked state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.LruCache
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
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
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.SimpleClusterObject
import ru.alneria.sdk.map.Zoom
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.centerOfPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.fitCameraToPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.isNear
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.ui.lottie.setPlaying
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentPharmaciesDgisMapBinding
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesButtonsListener
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.data.ClusterData
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender
import ru.jalsania.stolichki.utils.GeoUtils

/**
 * Implements OnPermissionListener so the denied, rationale and granted callbacks reach this
 * fragment, which passes the permission names on to locationViewModel unchanged.
 */
class PharmaciesPromotionMapV2Fragment :
    BaseFlowFragment(R.layout.fragment_pharmacies_dgis_map),
    OnPermissionListener {

    /**
     * Opens the pharmacy details screen and the question dialogs by string screen key with an
     * argument bundle.
     */
    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder
    /**
     * Set in onAttach only when the parent fragment implements the interface; otherwise it stays
     * null.
     */
    private var buttonsListener: SearchPharmaciesButtonsListener? = null

    @Inject
    lateinit var viewModelFactory: PharmaciesPromotionMapViewModel_AssistedFactory
    /**
     * Created on first access through a ViewModelProvider owned by this fragment, so later
     * accesses return the same instance. The factory passes the fragment arguments, or an empty
     * Bundle when there are none. LazyThreadSafetyMode.NONE adds no locking, so first access must
     * come from a single thread.
     */
    val viewModel: PharmaciesPromotionMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The assisted factory returns the concrete view model type while create must
                // return T, so the cast is unchecked; the provider asks only for
                // PharmaciesPromotionMapViewModel here.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(arguments ?: Bundle()) as T
            },
        ).get(PharmaciesPromotionMapViewModel::class.java)
    }

    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    @Inject
    lateinit var dGisClusterManager: PharmacyDGisClusterRender

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory
    /**
     * Same lazy pattern as viewModel, built with the location factory and the fragment arguments;
     * internal visibility lets other code in the module read it.
     */
    internal val locationViewModel: LocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    locationViewModelFactory.create(arguments ?: Bundle()) as T
            },
        ).get(LocationViewModel::class.java)
    }

    var permissionHelper: PermissionHelper? = null

    /**
     * Null until the getMapAsync callback stores the loaded map; every use goes through map?. so
     * calls made before loading do nothing.
     */
    internal var map: Map? = null
    /**
     * Holds all pin markers and the user marker. The pharmacies binding calls removeAll on it,
     * which is why the user marker is added back afterwards.
     */
    private var mapObjectManager: MapObjectManager? = null
    /**
     * Closed in onDestroyView so loading-state callbacks stop once the view is gone.
     */
    private var dataLoadingStateSubscription: AutoCloseable? = null
    /**
     * Fragment-side selection: decides which pin gets the checked icon and, while set, replaces
     * the list-based camera logic with centering on it. Cleared by tapping the selected pin again
     * or by HidePharmacyHint.
     */
    private var selectedPharmacy: PharmacyMapItem<PharmacyVO>? = null
    /**
     * Recorded when the details screen opens: the pharmacy's coordinates, not the camera center.
     * While non-null it also stops the userLocation binding from moving the camera.
     */
    private var savedCenter: GeoPoint? = null
    /**
     * Zoom captured together with savedCenter; when absent, 17 is used on restore.
     */
    private var savedZoom: Float? = null
    /**
     * Set to the single pharmacy's point or the center of all points. When it is still null and an
     * empty list arrives with no selection, getFilterCity is requested.
     */
    private var lastLocation: Location? = null
    /**
     * Created once by updateUserMarker and only moved afterwards.
     */
    private var userLocationMarker: Marker? = null
    private val markers = ArrayList<Marker>()
    private val vb by viewBinding(FragmentPharmaciesDgisMapBinding::bind)
    /**
     * Holds at most 10 bitmaps keyed by getMarkerBitmap's type string. Favorite (2) × status
     * branch (3) × checked flag (2) gives 12 possible keys, so the least recently used entry can
     * be evicted and rebuilt on its next request.
     */
    private val iconCache = LruCache<String, Bitmap>(10)
    /**
     * Drawable used for the user-location marker.
     */
    private val markerIconResId = R.drawable.ic_map_user_200

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent of the listener type is kept; an activity host or another parent leaves
        // buttonsListener null.
        val parent = parentFragment
        if (parent is SearchPharmaciesButtonsListener) buttonsListener = parent
    }

    companion object {
        /**
         * A companion function that takes the fragment explicitly; with(fragment) gives it access
         * to the private fields. The first call creates a fixed marker at the location; later
         * calls only move that marker. The else branch requires a non-null location, because
         * location!! throws otherwise.
         */
        fun updateUserMarker(fragment: PharmaciesPromotionMapV2Fragment, location: Location?) {
            with(fragment) {
                if (userLocationMarker == null) {
                    val geoPoint = GeoUtils.toGeoPoint(location)
                    val marker =
                        Marker(
                            MarkerOptions(
                                GeoPointWithElevation(geoPoint),
                                dGisImageProvider.createResourceImage(markerIconResId)
                            )
                        )
                    marker.isDraggable = false
                    // If the manager does not exist yet, the marker is still kept in the field,
                    // and the pharmacies binding adds it once it next rebuilds the markers.
                    mapObjectManager?.addObject(marker)
                    userLocationMarker = marker
                } else {
                    val geoPoint = GeoPointWithElevation(location!!.latitude, location.longitude)
                    // The marker is moved only when it has no position or the new point is not
                    // near it under isNear, so small changes within that tolerance are skipped.
                    if ((userLocationMarker?.position == null ||
                                !userLocationMarker!!.position.isNear(geoPoint))
                    ) {
                        userLocationMarker?.position = geoPoint
                    }
                }
            }
        }
    }

    override fun onPermissionDenied(permissionNames: Array<String>) {
        // Denied, rationale and granted results are forwarded unchanged to locationViewModel, each
        // to its own method.
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun onStart() {
        super.onStart()

        with(requireActivity().supportFragmentManager) {
            // Listeners sit on the activity's fragment manager, so results from screens and
            // dialogs opened through the activity reach this fragment. Each one gets an index from
            // 0 to 3 identifying its key. With this fragment as lifecycle owner, a listener only
            // receives results while the fragment is at least STARTED. Registering again for the
            // same key replaces the earlier listener, so repeated onStart calls do not stack
            // listeners.
            setFragmentResultListener("auth_require_fragment_result", this@PharmaciesPromotionMapV2Fragment, PharmaciesPromotionMapResultListener(this@PharmaciesPromotionMapV2Fragment, 0))
            setFragmentResultListener("pharmacies_details_fragment_result", this@PharmaciesPromotionMapV2Fragment, PharmaciesPromotionMapResultListener(this@PharmaciesPromotionMapV2Fragment, 1))
            setFragmentResultListener("pharmacies_promotion_setting_navigation_result", this@PharmaciesPromotionMapV2Fragment, PharmaciesPromotionMapResultListener(this@PharmaciesPromotionMapV2Fragment, 2))
            // This key and the settings-navigation key match the request keys passed in
            // CommonDialogScreen.Params for the two location dialogs below.
            setFragmentResultListener("pharmacies_promotion_permission_explanation_result", this@PharmaciesPromotionMapV2Fragment, PharmaciesPromotionMapResultListener(this@PharmaciesPromotionMapV2Fragment, 3))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        val fragmentManager = requireActivity().supportFragmentManager

        // Drops any stored result for the auth and details keys so it is not delivered on the next
        // start; the two dialog keys are not cleared here.
        fragmentManager.clearFragmentResult("auth_require_fragment_result")
        fragmentManager.clearFragmentResult("pharmacies_details_fragment_result")
        super.onStop()
    }

    override fun onDestroyView() {
        // Closing before super.onDestroyView stops loading-state callbacks before the view is torn
        // down.
        dataLoadingStateSubscription?.close()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Forwards the request code and the arrays, paired by index, to locationViewModel.
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * with(vb) lets the binding's views be used directly. Everything inside getMapAsync runs
     * later, once the map has loaded. The Lottie setup and click listeners after that block run
     * immediately.
     */
    override fun onViewReady(
        savedInstanceState: Bundle?,
        isFirstLoadFromBackStack: Boolean,
    ) = with(vb) {
        // The theme is set before the map is requested.
        mapView.setTheme(MapTheme.defaultTheme)

        mapView.getMapAsync { loadedMap ->
            map = loadedMap
            // Markers are grouped by the cluster renderer. Cluster taps below read a ClusterData
            // from each cluster's userData.
            mapObjectManager =
                MapObjectManager.withClustering(
                    loadedMap,
                    LogicalPixel(140f), // cluster radius
                    Zoom(18f), // max zoom for clustering
                    dGisClusterManager, // cluster renderer
                )

            mapView.gestureManager?.disableGesture(Gesture.ROTATION)

            // Once the map reports LOADED, hintVisible is set to false, which stops the Lottie
            // animation through the hintVisible binding; other states are ignored.
            dataLoadingStateSubscription =
                map?.dataLoadingStateChannel?.connect { state ->
                    when (state) {
                        MapDataLoadingState.LOADED -> {
                            viewModel.state.hintVisible.setValue(false)
                        }

                        else -> {}
                    }
                }

            // Cluster tap: the camera centers on the cluster position one zoom level deeper, for
            // example from 12 to 13. Pin tap: the pin is handled below using the PharmacyMapItem
            // stored as its userData.
            mapView.addObjectTappedCallback { info ->
                if (info.item.item is SimpleClusterObject) {
                    (info.item.item.userData as? ClusterData)?.let { data ->
                        map?.let {
                            it.moveCameraTo(data.position, it.camera.position.zoom.value + 1f)
                        }
                    }
                } else if (info.item.item is Marker) {
                    (info.item.item.userData as? PharmacyMapItem<PharmacyVO>)?.let { item ->
                        val marker = info.item.item
                        // Snapshot of the selection, taken before the field is changed.
                        val currentSelected = selectedPharmacy
                        // Pins are matched by pharmacyId. Tapping the selected pin again deselects
                        // it: the pin gets its unchecked icon, nearest pharmacies are reset and
                        // the selection is cleared. return@let then skips the camera move and
                        // showMarkerInfo.
                        if (currentSelected != null && currentSelected.item.pharmacyId == item.item.pharmacyId) {
                            marker.icon =
                                dGisImageProvider.createBitmapImage(
                                    getMarkerBitmap(currentSelected, false)
                                )
                            viewModel.resetNearestPharmacies()
                            selectedPharmacy = null
                            return@let
                        } else {
                            // The field is cleared before calling findMarkerOnMapAndChangeIcon,
                            // which picks the checked icon only when the selection's coordinates
                            // match. Clearing first makes the old pin unchecked. The tap itself
                            // does not store the new item as selectedPharmacy.
                            currentSelected?.also { selectedItem ->
                                selectedPharmacy = null
                                findMarkerOnMapAndChangeIcon(selectedItem)
                            }
                            marker.icon =
                                dGisImageProvider.createBitmapImage(
                                    getMarkerBitmap(item, true)
                                )
                        }
                        // Recenters on the tapped pin at the current zoom, or 0 when the camera
                        // gives none.
                        val geoPoint = marker.position.toGeoPoint()
                        map?.let {
                            it.moveCameraTo(geoPoint, it.camera?.position?.zoom?.value ?: 0f)
                        }
                        viewModel.showMarkerInfo(item)
                    }
                }
            }

            // receiveAsFlow delivers each channel event to only one collector, once; observeEvents
            // binds collection to this fragment.
            viewModel.eventChannel.receiveAsFlow().observeEvents(this@PharmaciesPromotionMapV2Fragment) { event ->
                when (event) {
                    PharmaciesPromotionMapEvent.OpenAuthEvent -> {
                    }
                    is PharmaciesPromotionMapEvent.ShowPharmacyDetails -> {
                        // Stores the selection and opens the details screen with the event's
                        // extras after hiding the keyboard.
                        selectedPharmacy = event.pharmacy
                        val bundle = event.extras
                        AndroidUtils.hideKeyboard(activity)
                        searchPharmaciesViewBuilder.showWithArgs(
                            requireActivity(),
                            "SearchPharmacies.PharmacyDetailsScreen",
                            bundle,
                        )

                        map?.let {
                            // The selected pharmacy's point and the current zoom are saved only
                            // when the camera reports a zoom; they are used to restore the camera
                            // when the list is bound again.
                            val zoom: Float? = it.camera?.position?.zoom?.value
                            if (zoom != null) {
                                val coordinates = event.pharmacy.item.coordinates
                                savedCenter = GeoPoint(coordinates.latitude, coordinates.longitude)
                                savedZoom = zoom
                            }
                        }
                    }
                    is PharmaciesPromotionMapEvent.ShowPharmacyFavoriteSnackbar -> {
                    }
                    is PharmaciesPromotionMapEvent.UserNotAuthorizedErrorEvent -> {
                    }
                    is PharmaciesPromotionMapEvent.HidePharmacyHint -> {
                        // Same clear-then-refresh order as for a pin tap, so the previously
                        // selected pin falls back to its unchecked icon.
                        selectedPharmacy?.also { selectedItem ->
                            selectedPharmacy = null
                            findMarkerOnMapAndChangeIcon(selectedItem)
                        }
                    }
                    is PharmaciesPromotionMapEvent.RequestPermissionAfterExplanation -> {
                        // Requests the location permissions through locationViewModel's helper;
                        // nothing happens while that helper is null.
                        locationViewModel.permissionHelper?.requestPermissions(LocationViewModel.LOCATION_PERMISSIONS)
                    }
                    is PharmaciesPromotionMapEvent.NavigateToSettings -> {
                        // Opens the system app-details settings page for this package; NEW_TASK
                        // lets it start from a plain Context.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null),
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        requireContext().startActivity(intent)
                    }
                    else -> {}
                }
            }

            with(viewModel.state) {
                bindProperty(pharmacies) {
                    // Each item is paired with its icon: checked only when its latitude and
                    // longitude exactly equal the selection's, unchecked otherwise or when nothing
                    // is selected.
                    val markersData =
                        it.map { marker ->
                            val markerIcon =
                                this@PharmaciesPromotionMapV2Fragment.selectedPharmacy?.let { pharmacy ->
                                    if (pharmacy.item.coordinates.latitude == marker.item.coordinates.latitude &&
                                        pharmacy.item.coordinates.longitude == marker.item.coordinates.longitude
                                    ) {
                                        getMarkerBitmap(marker, true)
                                    } else {
                                        getMarkerBitmap(marker, false)
                                    }
                                } ?: getMarkerBitmap(marker, false)
                            marker to markerIcon
                        }

                    // Every emission rebuilds all markers. removeAll also removes the user marker,
                    // so it is added back before the pharmacy pins.
                    markers.clear()
                    mapObjectManager?.removeAll()

                    userLocationMarker?.let { mapObjectManager?.addObject(it) }

                    val locationMarkers =
                        it.map { marker ->
                            marker.item.coordinates.toGeoPoint()
                        }

                    // The pharmacy item is stored as userData so the tap callback can read it back
                    // from the Marker.
                    val markersList =
                        markersData.map { (marker, bitmap) ->
                            MarkerOptions(
                                position = GeoPointWithElevation(
                                    marker.item.coordinates.latitude,
                                    marker.item.coordinates.longitude,
                                ),
                                icon = dGisImageProvider.createBitmapImage(bitmap),
                                userData = marker,
                            )
                        }.map { options -> Marker(options) }
                    mapObjectManager?.addObjects(markersList)

                    // Camera choice: with items and no selection, one item centers on it at zoom
                    // 17, several items fit all points and store their center, and a saved center
                    // restores savedZoom or 17. For example, 3 pharmacies and no savedCenter fit
                    // the camera to all 3 points. A selection centers on it at zoom 17. An empty
                    // list with no selection and no lastLocation requests getFilterCity; otherwise
                    // the camera does not move.
                    if (it.isNotEmpty() && this@PharmaciesPromotionMapV2Fragment.selectedPharmacy == null) {
                        when {
                            it.size == 1 -> {
                                lastLocation =
                                    Location("gps").apply {
                                        latitude = locationMarkers[0].latitude.value
                                        longitude = locationMarkers[0].longitude.value
                                    }
                                map?.let { it.moveCameraTo(locationMarkers[0], 17f) }
                            }
                            savedCenter == null -> {
                                // Copies are passed, so the helpers never touch the mapped list.
                                val center = centerOfPoints(ArrayList(locationMarkers))
                                lastLocation =
                                    Location("gps").apply {
                                        latitude = center.latitude.value
                                        longitude = center.longitude.value
                                    }
                                map?.let { it.fitCameraToPoints(ArrayList(locationMarkers)) }
                            }
                            // Reached only after the previous branch, so savedCenter is non-null
                            // here.
                            savedCenter != null -> map?.let { it.moveCameraTo(savedCenter!!, savedZoom ?: 17f) }
                        }
                    } else if (this@PharmaciesPromotionMapV2Fragment.selectedPharmacy != null) {
                        map?.let {
                            it.moveCameraTo(this@PharmaciesPromotionMapV2Fragment.selectedPharmacy!!.item.coordinates.toGeoPoint(), 17f)
                        }
                    } else if (lastLocation == null) {
                        viewModel.getFilterCity()
                    }
                }
            }

            // Highlighting a pin on a map
            with(viewModel.state) {
                // Inside with(viewModel.state), selectedPharmacy is the state property, not the
                // fragment field. Whether the refreshed pin ends up checked depends on the
                // fragment field.
                bindProperty(selectedPharmacy) {
                    findMarkerOnMapAndChangeIcon(it)
                }
            }

            with(viewModel.state) {
                // When the bound item has the same pharmacyId as the current selection, the field
                // takes the new instance, so later icons are built from its fields; the pin is
                // then refreshed either way.
                bindProperty(selectedItem) { item ->
                    if (this@PharmaciesPromotionMapV2Fragment.selectedPharmacy?.item?.pharmacyId == item.first.item.pharmacyId) {
                        this@PharmaciesPromotionMapV2Fragment.selectedPharmacy = item.first
                    }
                    findMarkerOnMapAndChangeIcon(item.first)
                }
            }

            with(viewModel.state) {
                // Starts or stops the loading animation to match hint visibility.
                bindProperty(hintVisible) { visible -> lottieAnimationLightView.setPlaying(visible) }
            }

            with(viewModel.state) {
                // The pair's values are converted to doubles, and the camera moves to zoom 10 only
                // while no center has been saved from the details screen.
                bindProperty(userLocation) { location ->
                    if (savedCenter == null) {
                        map?.let {
                            it.moveCameraTo(GeoPoint(location.first.toDouble(), location.second.toDouble()), 10f)
                        }
                    }
                }
            }
            locationViewModel.eventChannel.receiveAsFlow().observeEvents(this@PharmaciesPromotionMapV2Fragment) { event ->
                when (event) {
                    is LocationEvent.CurrentUserLocation -> {
                        // Creates or moves the user marker before moving the camera to it. Zoom is
                        // 10 only when event.location is the very same object as the default
                        // location (===), otherwise 16.
                        updateUserMarker(this@PharmaciesPromotionMapV2Fragment, event.location)
                        map?.let {
                            it.moveCameraTo(GeoUtils.toGeoPoint(event.location), if (event.location === AppConstants.DefaultData.LocationCity.getDefaultLocation()) 10f else 16f)
                        }
                    }

                    is LocationEvent.ZoomToUserLocation -> {
                        // Same steps as CurrentUserLocation, but the default location is detected
                        // with != (equality) instead of identity: an equal default gives zoom 10,
                        // any other location 16.
                        updateUserMarker(this@PharmaciesPromotionMapV2Fragment, event.location)
                        map?.let {
                            it.moveCameraTo(GeoUtils.toGeoPoint(event.location), if (AppConstants.DefaultData.LocationCity.getDefaultLocation() !=
                                    event.location
                                ) {
                                    16f
                                } else {
                                    10f
                                })
                        }
                    }
                    is LocationEvent.PermissionExplanation -> {
                        // Asks for location permission; the dialog's result comes back under the
                        // key of listener 3 registered in onStart.
                        searchPharmaciesViewBuilder.showWithArgs(
                            requireActivity(),
                            "common_question_dialog_fragment",
                            bundleOf(
                                "common_dialog_arg_params" to
                                    CommonDialogScreen.Params(
                                        "pharmacies_promotion_permission_explanation_result",
                                        "",
                                        requireContext().getString(R.string.pharmacies_nearest_permission_location),
                                        requireContext().getString(R.string.common_let),
                                        requireContext().getString(R.string.common_cancel),
                                    ),
                            )
                        )
                    }
                    is LocationEvent.SuggestionToSettingsNavExplanation -> {
                        // Offers to open the settings; the result comes back under the key of
                        // listener 2 registered in onStart.
                        searchPharmaciesViewBuilder.showWithArgs(
                            requireActivity(),
                            "common_question_dialog_fragment",
                            bundleOf(
                                "common_dialog_arg_params" to
                                    CommonDialogScreen.Params(
                                        "pharmacies_promotion_setting_navigation_result",
                                        "",
                                        requireContext().getString(R.string.pharmacies_nearest_permission_location_question),
                                        requireContext().getString(R.string.common_yes),
                                        requireContext().getString(R.string.common_no),
                                    ),
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
        // lottie loading animation
        lottieAnimationLightView.scaleType = ImageView.ScaleType.FIT_XY
        // The animation loops forever; it is started and stopped only through the hintVisible
        // binding.
        lottieAnimationLightView.repeatCount = LottieDrawable.INFINITE

        // move the camera to the selected pharmacy once the map is ready
        mapView.getMapAsync {
            // Once the map is ready, a selection that still exists is recentered at the current
            // zoom, or 17 when the camera gives none.
            selectedPharmacy?.let { pharmacy ->
                map?.let {
                    it.moveCameraTo(pharmacy.item.coordinates.toGeoPoint(), map?.camera?.position?.zoom?.value ?: 17f)
                }
            }
        }

        // initialize button listener
        topImage.setOnClickListener(PharmaciesPromotionMapClickListener(this@PharmaciesPromotionMapV2Fragment, 0))
        // Each click listener receives this fragment and an index, 0, 1 or 2, identifying which
        // view was clicked.
        bottomImage.setOnClickListener(PharmaciesPromotionMapClickListener(this@PharmaciesPromotionMapV2Fragment, 1))
        button.setOnClickListener(PharmaciesPromotionMapClickListener(this@PharmaciesPromotionMapV2Fragment, 2))
    }

    /**
     * Nothing changes while the map is not loaded or the projection gives no screen point.
     */
    private fun findMarkerOnMapAndChangeIcon(item: PharmacyMapItem<PharmacyVO>) = with(vb) {
        // Projects the pharmacy's coordinates to a screen point; with no loaded map or no
        // projected point, the function returns without changing anything.
        val screenPoint: ScreenPoint = map?.camera?.projection?.mapToScreen(item.item.coordinates.toGeoPoint()) ?: return@with

        // Asynchronously finds objects drawn within 1 pixel of that point and uses the first. If
        // it is not a Marker, for example a cluster, no icon is set.
        map?.getRenderedObjects(screenPoint, ScreenDistance(1f))?.onResult { infos ->
            infos.firstOrNull()?.let { info ->
                val marker = info.item.item as? Marker
                // The safe calls give null when nothing is selected, and null never equals a
                // GeoPoint, so this branch runs only with a selection and selectedPharmacy!! has a
                // value.
                if (selectedPharmacy?.item?.coordinates?.toGeoPoint() == item.item.coordinates
                    .toGeoPoint()
                ) {
                    marker?.icon = dGisImageProvider.createBitmapImage(getMarkerBitmap(selectedPharmacy!!, true))
                } else {
                    marker?.icon = dGisImageProvider.createBitmapImage(getMarkerBitmap(item, false))
                }
            }
        }
    }

    /**
     * Builds a cache key from favorite flag, status and checked state, then returns the cached
     * bitmap or creates and stores one. For example, a favorite pharmacy with status 3 and
     * soonOpen true, checked, gives pharmacies_map_favorite_soon_open_is_checked_. Status 3
     * without soonOpen gives the temp_closed_ part, and any other status adds no middle part.
     */
    private fun getMarkerBitmap(
        item: PharmacyMapItem<PharmacyVO>,
        isChecked: Boolean,
    ): Bitmap {
        val pharmacy: PharmacyVO = item.item
        var typeMarker = if (pharmacy.isFavorite) "pharmacies_map_favorite_" else "pharmacies_map_"
        typeMarker =
            when {
                pharmacy.status == 3 && !pharmacy.soonOpen -> {
                    typeMarker + "temp_closed_"
                }
                pharmacy.status == 3 -> {
                    typeMarker + "soon_open_"
                }
                else -> {
                    typeMarker
                }
            }
        typeMarker += if (isChecked) "is_checked_" else "is_not_checked_"

        return iconCache[typeMarker] ?: run {
            val bitmap =
                if (isChecked) {
                    // Checked pins use getAltPinIcon and unchecked ones getPinIcon, both receiving
                    // the same favorite, status and soonOpen values.
                    PharmacyMapItem.getAltPinIcon(
                        requireContext(),
                        pharmacy.isFavorite,
                        pharmacy.status,
                        pharmacy.soonOpen,
                    )
                } else {
                    PharmacyMapItem.getPinIcon(
                        requireContext(),
                        pharmacy.isFavorite,
                        pharmacy.status,
                        pharmacy.soonOpen,
                    )
                }
            iconCache.put(typeMarker, bitmap)
            // Reads back the bitmap stored on the previous line.
            iconCache[typeMarker]!!
        }
    }

    override fun setupComponent() {
        // Fills the @Inject lateinit fields; reading any of them before this runs throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }
}
