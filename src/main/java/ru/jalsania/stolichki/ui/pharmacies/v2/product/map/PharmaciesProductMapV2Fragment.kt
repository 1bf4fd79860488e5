/*
 * Shows the pharmacies that stock one product as clustered markers on a map, and keeps the camera,
 * the selected pharmacy and a user-location marker in step with two view models. onViewReady waits
 * for the map, builds a clustering object manager, then subscribes to the product view model's
 * events and state (marker list, loading animation, camera target) and to the location view
 * model's events. Tapping a marker makes it selectedItem and swaps its icon, and the previous
 * marker is found again by screen position and redrawn. Permission callbacks and dialog answers
 * are passed on to the location view model through listeners registered in onCreate.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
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
import ru.alneria.sdk.map.MapObject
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
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.centerOfPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.fitCameraToPoints
import ru.jalsania.stolichki.common.map.dgisMapModel.isNear
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.common.ui.lottie.setPlaying
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentPharmaciesDgisMapBinding
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyProductMapItem
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.data.ClusterData
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmacyDetailsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.GeoUtils

/**
 * Implements OnPermissionListener only to forward each permission outcome to locationViewModel,
 * which decides which dialog or location event follows.
 */
class PharmaciesProductMapV2Fragment :
    BaseFlowFragment(R.layout.fragment_pharmacies_dgis_map),
    OnPermissionListener {

    /**
     * Read only inside the productMapViewModel factory, which pulls four providers from it with
     * get() when the view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: PharmaciesProductMapViewModel_AssistedFactory

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    var permissionHelper: PermissionHelper? = null

    /**
     * Produces the pharmacy marker bitmap for a given selected flag. Every icon change in this
     * fragment goes through it, so plain and selected markers stay consistent.
     */
    @Inject
    lateinit var pharmacyProductBitmapHolder: PharmacyProductBitmapHolder

    /**
     * Passed to MapObjectManager.withClustering as the renderer for cluster objects. The tap
     * handler expects cluster user data of type ClusterData.
     */
    @Inject
    lateinit var dGisClusterManager: PharmacyDGisClusterRender

    /**
     * Turns bitmaps and drawable resources into map images for marker icons.
     */
    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    /**
     * Drawable for the user-location marker built in showUserLocation.
     */
    private val markerIconRes = R.drawable.ic_map_user_200

    /**
     * Stays null until the first getMapAsync callback. Every camera move is wrapped in map?.let,
     * so moves requested before the map is ready are dropped rather than queued.
     */
    internal var map: Map? = null
    /**
     * Created together with map. The markers binding clears it with removeAll on every update, so
     * anything that must persist has to be added again afterwards.
     */
    private var mapObjectManager: MapObjectManager? = null

    /**
     * Pharmacy whose marker shows the selected icon, matched everywhere by pharmacyId. It decides
     * the icon when markers are rebuilt, and it keeps the camera on that pharmacy at zoom 17 on
     * resume and on marker updates.
     */
    internal var selectedItem: PharmacyProductMapItem? = null
    /**
     * Created on the first location event. It is re-added after each removeAll in the markers
     * binding, so a new pharmacy list does not erase the user's position.
     */
    private var locationMarker: Marker? = null

    /**
     * Filled by the ProductDetails event. ShowPharmacyHintDialog notifies the parent only once
     * this is set, so a hint that arrives before the details has no effect.
     */
    private var productDetails: ProductDetailsVO? = null

    /**
     * Built lazily without synchronisation, so it must be touched only from the main thread. The
     * factory ignores modelClass and always builds the product view model from the fragment
     * arguments, or an empty Bundle when there are none. ViewModelProvider keeps the instance for
     * this fragment, so the factory runs only when no stored instance exists.
     */
    internal val productMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    return PharmaciesProductMapViewModel(
                        arguments ?: Bundle(),
                        factory.pharmacyFilterInteractor.get(),
                        factory.dispatchersProvider.get(),
                        factory.sharedPharmaciesBus.get(),
                        factory.localNavigationHolder.get(),
                    ) as T
                }
            },
        )[PharmaciesProductMapViewModel::class.java]
    }

    /**
     * Same pattern for the location view model, built by the assisted factory from the fragment
     * arguments or an empty Bundle.
     */
    internal val locationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return locationViewModelFactory.create(arguments ?: Bundle()) as T
                }
            }
        )[LocationViewModel::class.java]
    }

    /**
     * Set whenever the markers binding frames pharmacies itself. While it stays null, an update
     * with no markers and no selection asks the view model for the filter city instead.
     */
    private var lastLocation: Location? = null

    private val vb by viewBinding(FragmentPharmaciesDgisMapBinding::bind)

    /**
     * Written when a pharmacy hint is shown. With several markers and no selection, later marker
     * updates return the camera to this point and savedCameraZoom instead of fitting every
     * pharmacy.
     */
    private var savedCameraPoint: GeoPoint? = null
    private var savedCameraZoom: Float? = null

    /**
     * Result listeners are registered here, before any view exists, so answers from the question
     * dialogs shown later can reach the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // the listener is tied to the fragment's lifecycle. The dialog params below reuse the same
        // key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACIES_SETTING_NAVIGATION_RESULT,
            this,
            PharmaciesProductMapResultListener(this, 0)
        )
        // Second key, used by the permission-explanation dialog. The listener is built with a
        // different integer argument than the first one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACIES_PERMISSION_EXPLANATION_RESULT,
            this,
            PharmaciesProductMapResultListener(this, 1)
        )
    }

    /**
     * Hides any open keyboard when the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        AndroidUtils.hideKeyboardFromFocus(requireActivity())
    }

    /**
     * A denial is reported as a check result, so the location view model can choose between
     * explaining again and suggesting settings.
     */
    override fun onPermissionDenied(permissionNames: Array<String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    /**
     * Hands every raw permission result to the location view model, together with its request
     * code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-centres on the selected pharmacy at zoom 17 and asks again for its info. On the first
     * resume map is still null, so only the info request runs.
     */
    override fun onResume() {
        super.onResume()
        selectedItem?.let { selected ->
            map?.let { map ->
                map.moveCameraTo(
                                    selected.item.coordinates.toGeoPoint(),
                    17f
                )
            }
            productMapViewModel.showMarkerInfo(selected.item.pharmacyId)
        }
    }

    /**
     * A rationale request makes the location view model emit PermissionExplanation, which is
     * handled below as a question dialog.
     */
    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    /**
     * Grants go to the location view model, which can then emit the user's location.
     */
    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    /**
     * All map wiring happens inside the getMapAsync callback, so event and state subscriptions
     * start only after a map object exists.
     */
    override fun onViewReady(savedInstanceState: Bundle?, isRecreated: Boolean) {
        vb.mapView.apply {
            setTheme(MapTheme.defaultTheme)
            // The map view observes the view lifecycle, not the fragment lifecycle, so it follows
            // each view creation and destruction.
            this@PharmaciesProductMapV2Fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            getMapAsync { mapObject ->
                map = mapObject
                // Clustering manager built from the map, a logical pixel distance, a zoom and the
                // injected cluster renderer. All pharmacy markers and the location marker are
                // added through it.
                mapObjectManager = MapObjectManager.withClustering(
                    mapObject,
                    LogicalPixel(140f),
                    Zoom(18.0f),
                    dGisClusterManager
                )
                // Starts at the default city at zoom 10 until markers or a location move the
                // camera.
                map?.let { map ->
                    map.moveCameraTo(
                        GeoPoint(
                            AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude,
                            AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
                        ),
                        10f
                    )
                }
                // Rotation is switched off, so the map always keeps the same orientation.
                gestureManager?.disableGesture(Gesture.ROTATION)
                // For a cluster tap, zooms one step in at the cluster position. For a pharmacy
                // marker tap, toggles the selection: the same pharmacy deselects, another one
                // moves the selection to it.
                addObjectTappedCallback { renderedObjectInfo ->
                    val tappedObject: MapObject = renderedObjectInfo.item.item
                    // A cluster without ClusterData user data falls through and nothing happens.
                    if (tappedObject is SimpleClusterObject) {
                        val clasterData: ClusterData? =
                            renderedObjectInfo.item.item.userData as? ClusterData
                        if (clasterData != null) {
                            map?.let { map ->
                                map.moveCameraTo(
                                    clasterData.position,
                                    map.camera.position.zoom.value + 1
                                )
                            }
                            return@addObjectTappedCallback
                        }
                    } else if (tappedObject is Marker) {
                        // Markers built in the markers binding carry their PharmacyProductMapItem
                        // as userData. The location marker has none, so tapping it does nothing.
                        val itemData: PharmacyProductMapItem? =
                            renderedObjectInfo.item.item.userData as? PharmacyProductMapItem
                        if (itemData != null) {
                            val tappedPharmacy = itemData.item
                            val marker = renderedObjectInfo.item.item as Marker

                            // A second tap on the selected pharmacy redraws its plain icon and
                            // clears the selection without asking for info.
                            if (selectedItem != null && selectedItem!!.item.pharmacyId == tappedPharmacy.pharmacyId) {
                                val cleanBitmap = pharmacyProductBitmapHolder.getMarkerBitmap(
                                    pharmacy = itemData,
                                    selected = false,
                                )

                                marker.icon = dGisImageProvider.createBitmapImage(cleanBitmap)
                                selectedItem = null
                            } else {
                                // The old marker is looked up by screen position, and its selected
                                // flag is worked out when the rendered-object query returns,
                                // against selectedItem as it is at that moment.
                                selectedItem?.let { findMarkerOnMapAndChangeIcon(it) }

                                val selectedBitmap = pharmacyProductBitmapHolder.getMarkerBitmap(
                                    pharmacy = itemData,
                                    selected = true,
                                )

                                marker.icon = dGisImageProvider.createBitmapImage(selectedBitmap)
                                // Set after the icon change, so later marker rebuilds draw this
                                // pharmacy as selected.
                                selectedItem = itemData
                                productMapViewModel.showMarkerInfo(tappedPharmacy.pharmacyId)
                            }
                        }
                    }
                }

                // Events from the product view model, observed with this fragment as owner for as
                // long as the subscription lives.
                productMapViewModel.eventChannel
                    .receiveAsFlow()
                    .observeEvents(this@PharmaciesProductMapV2Fragment) { event ->
                        when (event) {
                            is PharmaciesProductMapEvent.ProductDetails -> productDetails =
                                event.product

                            is PharmaciesProductMapEvent.ShowPharmacyHintDialog -> {

                                // Saves the pharmacy's position together with the current zoom.
                                // The markers binding later returns the camera there. For example,
                                // a hint opened at zoom 14 makes the next multi-marker update move
                                // to that pharmacy at zoom 14.
                                map?.camera?.position?.zoom?.value?.let { zoom ->
                                    val coordinates =
                                        event.pharmacy.item.coordinates
                                    savedCameraPoint = GeoPoint(coordinates.latitude, coordinates.longitude)
                                    savedCameraZoom = zoom
                                }

                                val selectedPharmacy = event.pharmacy
                                val details: ProductDetailsVO? = productDetails

                                // The parent is told only if it implements PharmacyDetailsListener
                                // and the product details have already arrived.
                                if (details != null) {
                                    (parentFragment as? PharmacyDetailsListener)
                                        ?.onPharmacyProductSelected(
                                            selectedPharmacy.item,
                                            details
                                        )
                                }
                            }

                            is PharmaciesProductMapEvent.PharmacyClickedOnTheList -> {
                                // The selection is cleared before the redraw, so the previous
                                // marker is compared against null and gets its plain icon. Then
                                // the camera moves to the list item at zoom 17 and its info is
                                // requested.
                                val previousSelected = selectedItem
                                selectedItem = null
                                previousSelected?.let { findMarkerOnMapAndChangeIcon(it) }
                                map?.let { map ->
                                    map.moveCameraTo(
                                        event.coordinate?.toGeoPoint()
                                            ?: throw NullPointerException(),
                                        17f
                                    )
                                }

                                productMapViewModel.showMarkerInfo(
                                    event.id
                                        ?: throw NullPointerException()
                                )
                            }

                            is PharmaciesProductMapEvent.PharmaciesEmptyEvent -> {
                                // Shows a short snackbar over the fragment's root view using the
                                // string for the default-city case.
                                val rootView = view
                                val message = requireContext().resources.getString(
                                    R.string.pharmacies_products_current_city_is_default
                                )
                                Snackbar.make(rootView!!, message, Snackbar.LENGTH_SHORT).show()
                            }

                            is PharmaciesProductMapEvent.RequestPermissionAfterExplanation -> locationViewModel.permissionHelper?.requestPermissions(
                                LocationViewModel.LOCATION_PERMISSIONS
                            )

                            is PharmaciesProductMapEvent.NavigateToSettings -> {
                                // Opens the system app-details screen for this package. NEW_TASK
                                // is added because the activity is started from a context rather
                                // than through the fragment.
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                requireContext().startActivity(intent)
                            }
                        }
                    }

                // The three bindings below redraw markers, toggle the loading animation and move
                // the camera whenever the matching state changes.
                val state = productMapViewModel.state

                //markers
                bindProperty(this@PharmaciesProductMapV2Fragment, state.markers) { markerData ->
                    val markerWithIconList =
                        mutableListOf<Pair<PharmacyProductMapItem, Bitmap>>()

                    // Icons are chosen before the map is cleared. Only the pharmacy matching
                    // selectedItem by id gets the selected bitmap.
                    markerData.forEach { item ->
                        val selected =
                            selectedItem != null && selectedItem!!.item.pharmacyId == item.item.pharmacyId
                        val bitmap =
                            pharmacyProductBitmapHolder.getMarkerBitmap(item, selected)
                        markerWithIconList.add(item to bitmap)
                    }

                    // Each update replaces every map object. The location marker is put back at
                    // once, so it survives the refresh.
                    mapObjectManager?.removeAll()
                    locationMarker?.let { mapObjectManager?.addObject(it) }

                    val points = mutableListOf<GeoPoint>()

                    markerData.forEach { item ->
                        points.add(
                            item.item.coordinates.toGeoPoint()
                        )
                    }

                    // userData carries the item so the tap handler can read the pharmacy back from
                    // the marker.
                    mapObjectManager?.addObjects(
                        markerWithIconList.map { (item, icon) ->
                            val coordinate = item.item.coordinates

                            MarkerOptions(
                                position = GeoPointWithElevation(coordinate.latitude, coordinate.longitude),
                                icon = dGisImageProvider.createBitmapImage(icon),
                                userData = item
                            )
                        }.map { options -> Marker(options) }
                    )

                    // With markers and no selection: one point moves to it at zoom 17, and several
                    // points fit the camera to all of them, or return to the saved point at its
                    // zoom (17 if none was saved). For example, three pharmacies with no saved
                    // point store their center in lastLocation and frame all three.
                    if (markerData.isNotEmpty() && selectedItem == null) {
                        when (points.size) {
                            1 -> {
                                // The Location object only holds coordinates for lastLocation. The
                                // provider name has no effect on the camera.
                                val location = Location(LocationManager.GPS_PROVIDER)
                                location.latitude = points[0].latitude.value
                                location.longitude = points[0].longitude.value
                                lastLocation = location

                                map?.let { map ->
                                    map.moveCameraTo(
                                        points[0],
                                        17f,
                                    )
                                }
                            }

                            else -> {
                                if (savedCameraPoint == null) {
                                    val location = Location(LocationManager.GPS_PROVIDER)
                                    // The center is stored only as lastLocation. The camera itself
                                    // is fitted to the full point list.
                                    val centerMapPoint = centerOfPoints(ArrayList(points))

                                    location.latitude = centerMapPoint.latitude.value
                                    location.longitude = centerMapPoint.longitude.value
                                    lastLocation = location

                                    map?.let { map ->
                                        map.fitCameraToPoints(ArrayList(points))
                                    }
                                } else {
                                    map?.let { map ->
                                        map.moveCameraTo(
                                            savedCameraPoint!!,
                                            savedCameraZoom ?: 17f
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when the list is empty or a pharmacy is selected. A selection
                        // keeps the camera on it at zoom 17. With neither, and nothing framed yet,
                        // the filter city is requested.
                        val selected = selectedItem
                        if (selected != null) {
                            map?.let { map ->
                                map.moveCameraTo(
                                    selected.item.coordinates.toGeoPoint(),
                                    17f
                                )
                            }
                        } else if (lastLocation == null) {
                            productMapViewModel.getFilterCity()
                        }
                    }
                }

                //visible
                bindProperty(this@PharmaciesProductMapV2Fragment, state.visible) { visible ->
                    vb.lottieAnimationLightView.setPlaying(visible)
                }

                //camera
                bindProperty(this@PharmaciesProductMapV2Fragment, state.selected) { data ->
                    map?.let { map ->
                        map.moveCameraTo(
                                        GeoPoint(data.first.toDouble(), data.second.toDouble()),
                            10f,
                        )
                    }
                }

                // Location events show the user marker and move the camera, or open question
                // dialogs whose answers come back through the result keys registered in onCreate.
                locationViewModel.eventChannel
                    .receiveAsFlow()
                    .observeEvents(this@PharmaciesProductMapV2Fragment) { event ->
                        when (event) {
                            is LocationEvent.CurrentUserLocation -> {
                                // Zoom 16 for a real fix, and zoom 10 when the location equals the
                                // default city location, matching the initial city view.
                                showUserLocation(event.location)
                                val location = event.location
                                map?.let { map ->
                                    map.moveCameraTo(
                                        GeoUtils.toGeoPoint(location),
                                        if (location != AppConstants.DefaultData.LocationCity.getDefaultLocation()) 16f
                                        else 10f
                                    )
                                }
                            }

                            is LocationEvent.PermissionExplanation ->
                                searchPharmaciesViewBuilder.showWithArgs(
                                    requireActivity(),
                                    "common_question_dialog_fragment",
                                    bundleOf(
                                        "common_dialog_arg_params" to CommonDialogScreen.Params(
                                            PHARMACIES_PERMISSION_EXPLANATION_RESULT,
                                            "",
                                            requireContext().getString(R.string.pharmacies_nearest_permission_location),
                                            requireContext().getString(R.string.common_let),
                                            requireContext().getString(R.string.common_cancel),
                                        )
                                    )
                                )

                            is LocationEvent.SuggestionToSettingsNavExplanation ->
                                searchPharmaciesViewBuilder.showWithArgs(
                                    requireActivity(),
                                    "common_question_dialog_fragment",
                                    bundleOf(
                                        "common_dialog_arg_params" to CommonDialogScreen.Params(
                                            PHARMACIES_SETTING_NAVIGATION_RESULT,
                                            "",
                                            requireContext().getString(R.string.pharmacies_nearest_permission_location_question),
                                            requireContext().getString(R.string.common_yes),
                                            requireContext().getString(R.string.common_no),
                                        )
                                    )
                                )

                            is LocationEvent.ZoomToUserLocation -> {
                                // Same handling as CurrentUserLocation: the marker is placed or
                                // moved, then the camera goes to zoom 16, or to 10 for the default
                                // city location.
                                showUserLocation(event.location)
                                map?.let { map ->
                                    map.moveCameraTo(
                                        GeoUtils.toGeoPoint(event.location),
                                        if (event.location != AppConstants.DefaultData.LocationCity.getDefaultLocation()) 16f
                                        else 10f
                                    )
                                }
                            }
                        }
                    }
            }
        }

        // Setup that does not need the map: the animation view, the zoom buttons and the action
        // button.
        vb.apply {
            lottieAnimationLightView.apply {
                // Stretched to fill its view and looped forever. The visible binding starts and
                // stops it.
                scaleType = ImageView.ScaleType.FIT_XY
                repeatCount = ValueAnimator.INFINITE
            }

            // Second map callback that re-centres on an existing selection, keeping the current
            // zoom or 17 when the zoom is unknown.
            mapView.getMapAsync {
                selectedItem?.let { selected ->
                    map?.let { map ->
                        map.moveCameraTo(
                                    selected.item.coordinates.toGeoPoint(),
                            this@PharmaciesProductMapV2Fragment.map?.camera?.position?.zoom?.value ?: 17f
                        )
                    }
                }
            }

            // Zoom in by one level around the current camera point. For example, 12.5 becomes
            // 13.5.
            topImage.setOnClickListener {
                map?.camera?.position?.let { position ->
                    map?.let { map ->
                        map.moveCameraTo(
                            position.point,
                            position.zoom.value + 1
                        )
                    }
                }
            }

            // Zoom out by one level around the current camera point.
            bottomImage.setOnClickListener {
                map?.camera?.position?.let { position ->
                    map?.let { map ->
                        map.moveCameraTo(
                            position.point,
                            position.zoom.value - 1
                        )
                    }
                }
            }

            // The button's action lives in PharmaciesProductMapClickListener, built with this
            // fragment and the integer 2.
            button.setOnClickListener(PharmaciesProductMapClickListener(this@PharmaciesProductMapV2Fragment, 2))
        }
    }

    /**
     * Injection must run before either lazy view model is first used, since both factories read
     * injected fields.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Finds a pharmacy's marker by projecting its coordinates to the screen and querying the
     * rendered objects within a one-unit screen distance. Only the first object found is
     * considered, and only a Marker gets a new icon. If the map or projection is unavailable, the
     * call returns without doing anything.
     */
    internal fun findMarkerOnMapAndChangeIcon(marker: PharmacyProductMapItem?) {
        vb.mapView.getMapAsync {
            val screenPosition = map
                ?.camera
                ?.projection
                ?.mapToScreen(
                    marker!!.item.coordinates.toGeoPoint()
                ) ?: return@getMapAsync
            map
                ?.getRenderedObjects(
                    screenPosition,
                    ScreenDistance(1f)
                )
                ?.onResult { renderedObjectInfos ->
                    renderedObjectInfos.firstOrNull()?.let { renderedObjectInfo ->
                        val mapObject: MapObject = renderedObjectInfo.item.item
                        if (mapObject is Marker) {
                            mapObject.icon = dGisImageProvider.createBitmapImage(
                                pharmacyProductBitmapHolder.getMarkerBitmap(
                                    pharmacy = marker!!,
                                    selected = selectedItem != null && selectedItem!!.item.pharmacyId == marker.item.pharmacyId,
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * The first call creates a non-draggable marker with the user icon and adds it through the
     * object manager. Later calls move that marker only when the new point is not near its current
     * position, which avoids redundant position updates.
     */
    private fun showUserLocation(location: Location?) {
        if (locationMarker == null) {
            locationMarker = Marker(
                MarkerOptions(
                    position = GeoPointWithElevation(GeoUtils.toGeoPoint(location)),
                    icon = dGisImageProvider.createResourceImage(markerIconRes)
                )
            ).apply {
                isDraggable = false
            }

            // The marker is added through the clustering manager, which is why the markers binding
            // must re-add it after removeAll.
            mapObjectManager?.addObject(locationMarker!!)
        } else {
            val geoPoint = GeoPointWithElevation(location!!.latitude, location.longitude)
            if (locationMarker?.position == null || !locationMarker?.position!!.isNear(geoPoint)) {
                locationMarker?.position = geoPoint
            }
        }
    }

    /**
     * The keys are shared by the result listeners in onCreate and the dialog params, so each
     * dialog answer reaches its listener.
     */
    companion object {
        private const val PHARMACIES_SETTING_NAVIGATION_RESULT =
            "pharmacies_product_setting_navigation_result"
        private const val PHARMACIES_PERMISSION_EXPLANATION_RESULT =
            "pharmacies_product_permission_explanation_result"
    }
}
