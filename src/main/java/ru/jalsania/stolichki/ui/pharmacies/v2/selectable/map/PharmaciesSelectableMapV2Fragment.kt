/*
 * Shows pharmacies as pins on a clustered map and lets the user select one by tapping its pin.
 * onViewReady waits for the map asynchronously and builds a clustering object manager. It then
 * binds the map view model's state (pharmacy list, selection, hint visibility, user location) and
 * the events of both view models to marker icons and camera moves. The selected pharmacy, the
 * saved camera centre and zoom, lastLocation and the user marker are fields that several callbacks
 * read and write, so the order in which state and events arrive decides where the camera ends up.
 * Permission callbacks are forwarded to the location view model, and fragment-result listeners are
 * registered in onStart and partly cleared in onStop.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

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
import ru.alneria.sdk.map.RenderedObjectInfo
import ru.alneria.sdk.map.ScreenDistance
import ru.alneria.sdk.map.SimpleClusterObject
import ru.alneria.sdk.map.Zoom
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.utils.hideKeyboard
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

class PharmaciesSelectableMapV2Fragment : BaseFlowFragment(
    R.layout.fragment_pharmacies_dgis_map
), OnPermissionListener {

    /**
     * Filled by setupComponent. It must be set before mapViewModel is first read, because the lazy
     * factory below dereferences it.
     */
    @Inject
    lateinit var viewModelFactory: PharmaciesSelectableMapViewModel_AssistedFactory

    /**
     * Created on first access through ViewModelProvider, so the fragment's ViewModelStore returns
     * the same instance afterwards. NONE skips synchronisation of that first access.
     */
    internal val mapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create builds a PharmaciesSelectableMapViewModel
                // whatever modelClass asks for; only the request for that class below matches it.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    val args = arguments ?: Bundle()
                    val dispatchersProvider = factory.dispatchersProvider.get()
                    val pharmacyInteractor = factory.pharmacyInteractor.get()
                    val pharmacyFilterInteractor = factory.pharmacyFilterInteractor.get()
                    val pharmacySelectable = factory.pharmacySelectable.get()
                    val sharedPharmaciesBus = factory.sharedPharmaciesBus.get()
                    val resourcesManager = factory.resourcesManager.get()
                    val messageController = factory.messageController.get()
                    val localNavigationHolder = factory.localNavigationHolder.get()
                    // Each provider's get() above runs inside create, so dependencies are resolved
                    // once per view model instance. The fragment arguments go in, or an empty
                    // Bundle when none were set.
                    return PharmaciesSelectableMapViewModel(
                        args,
                        messageController,
                        dispatchersProvider,
                        resourcesManager,
                        pharmacyFilterInteractor,
                        pharmacyInteractor,
                        pharmacySelectable,
                        localNavigationHolder,
                        sharedPharmaciesBus
                    ) as T
                }
            }
        )[PharmaciesSelectableMapViewModel::class.java]
    }

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory
    /**
     * Same pattern as mapViewModel: the assisted factory gets the fragment arguments, or an empty
     * Bundle, once per stored instance.
     */
    internal val locationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    locationViewModelFactory.create(arguments ?: Bundle()) as T
            }
        )[LocationViewModel::class.java]
    }

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var dGisClusterManager: PharmacyDGisClusterRender

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    /**
     * Bound to the fragment's view, so it may only be read while that view exists.
     */
    private val vb by viewBinding(FragmentPharmaciesDgisMapBinding::bind)

    /**
     * Stays null until the getMapAsync callback. Every use goes through a null check, so clicks or
     * events that arrive earlier move nothing.
     */
    internal var map: Map? = null
    private var mapObjectManager: MapObjectManager? = null
    private val markers = arrayListOf<Marker>()

    private var buttonsListener: SearchPharmaciesButtonsListener? = null

    /**
     * Set together with savedZoom when pharmacy details open. While set, a multi-result list
     * returns the camera here instead of fitting all points, and userLocation state no longer
     * moves the camera.
     */
    private var savedCenter: GeoPoint? = null
    private var savedZoom: Float? = null

    /**
     * The highlighted pin's item. Taps compare it by pharmacyId, while list rebuilds and
     * findMarkerAndChangeIcon compare it by coordinates.
     */
    private var selectedPharmacy: PharmacyMapItem<PharmacyVO>? = null

    /**
     * Written only by the CurrentUserLocation event. The locate button uses it, or starts the
     * permission flow when it is null.
     */
    private var userLocation: Location? = null

    /**
     * The last results' point or centre. Once set, an empty list no longer falls back to the
     * filter city.
     */
    private var lastLocation: Location? = null

    @DrawableRes
    private val markerIconRes = R.drawable.mark_user

    /**
     * Created once by updateUserMarker and moved after that. The pharmacy-list binding re-adds it
     * after each removeAll so it survives refreshes.
     */
    private var userMarker: Marker? = null

    /**
     * Holds at most 10 bitmaps and evicts the least recently used one.
     */
    private val iconCache = LruCache<String, Bitmap>(10)
    /**
     * Builds a key from favourite, status 3 with soonOpen, and checked. For example, a favourite
     * with status 3, soonOpen false and checked gives
     * "pharmacies_map_favorite_temp_closed_is_checked_". On a miss it draws the checked (alt) or
     * plain pin, stores it and returns it. requireContext throws if this is called while detached.
     */
    fun getMarkerBitmap(item: PharmacyMapItem<PharmacyVO>, isChecked: Boolean): Bitmap {
        var key = "pharmacies_map_${
            if ((item.item as PharmacyVO).isFavorite) "favorite_" else ""
        }"
        // Only status 3 changes the key: it splits on soonOpen. Every other status adds nothing,
        // so those pins share one key per favourite/checked pair.
        if (item.item.status == 3 &&
            !(item.item).soonOpen
        ) {
            key += "temp_closed_"
        } else if (item.item.status == 3) {
            key += "soon_open_"
        }
        key += if (isChecked) {
            "is_checked_"
        } else {
            "is_not_checked_"
        }
        return iconCache[key] ?: run {
            val icon = if (isChecked) {
                PharmacyMapItem.getAltPinIcon(
                    requireContext(), item.item.isFavorite,
                    item.item.status, item.item.soonOpen
                )
            } else {
                PharmacyMapItem.getPinIcon(
                    requireContext(),
                    item.item.isFavorite,
                    item.item.status,
                    item.item.soonOpen
                )
            }
            iconCache.put(
                key,
                icon
            )
            // Read back right after put. The new entry is the most recently used, so the 10-entry
            // cache cannot have evicted it.
            iconCache[key]!!
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, rotated: Boolean) {
        // Everything that needs the map runs inside the getMapAsync callback, so all bindings and
        // event collectors below start only once the map exists.
        with(vb.mapView) {
            setTheme(MapTheme.defaultTheme)
            // Registering the map view as an observer of the view lifecycle lets it follow this
            // view's lifecycle rather than the fragment's.
            this@PharmaciesSelectableMapV2Fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            getMapAsync { map ->
                this@PharmaciesSelectableMapV2Fragment.map = map
                // Groups markers within a 140 logical-pixel radius up to zoom 18. Clusters are
                // drawn through the injected cluster render.
                mapObjectManager = MapObjectManager.withClustering(
                    map,
                    LogicalPixel(140f),
                    Zoom(18f),
                    dGisClusterManager
                )
                // gestureManager belongs to the map view taken by with, so rotation is turned off
                // for this map.
                gestureManager?.disableGesture(Gesture.ROTATION)
                // The subscription is kept so onDestroyView can close it. The first LOADED state
                // hides the loading hint animation.
                mapSubscription = this@PharmaciesSelectableMapV2Fragment.map?.dataLoadingStateChannel?.connect { state ->
                    if (state == MapDataLoadingState.LOADED) {
                        mapViewModel.state.hintVisible.setValue(false)
                    }
                }
                addObjectTappedCallback { result: RenderedObjectInfo ->
                    val clickedMarker = result.item.item
                    // A cluster tap zooms one level into the cluster's position, for example zoom
                    // 12 becomes 13. A cluster without ClusterData is ignored.
                    if (clickedMarker is SimpleClusterObject) {
                        val clusterData = clickedMarker.userData as? ClusterData
                        clusterData?.let {
                            this@PharmaciesSelectableMapV2Fragment.map?.let { map ->
                                map.moveCameraTo(it.position,
                                    map.camera.position.zoom.value + 1
                                )
                            }
                        }
                    } else if (clickedMarker is Marker) {
                        // Pharmacy markers carry their PharmacyMapItem as userData, set in the
                        // list binding below. The user marker has no userData, so the cast yields
                        // null and taps on it do nothing.
                        val item = clickedMarker.userData as? PharmacyMapItem<PharmacyVO>
                        val selected = selectedPharmacy?.item as? PharmacyVO

                        item?.let {
                            // Tapping the already selected pharmacy again deselects it: the pin
                            // goes back to its unchecked icon, the nearest-pharmacy data is reset
                            // and the selection is cleared.
                            if (selectedPharmacy != null && selected != null && item.item.pharmacyId == selected.pharmacyId) {
                                clickedMarker.icon =
                                    dGisImageProvider.createBitmapImage(getMarkerBitmap(selectedPharmacy!!, false))
                                mapViewModel.resetNearestPharmacies()
                                selectedPharmacy = null
                            } else {
                                selectedPharmacy?.let { findMarkerAndChangeIcon(it) }
                                clickedMarker.icon = dGisImageProvider.createBitmapImage(getMarkerBitmap(item, true))
                                // Centres on the tapped pin and keeps the current zoom, or uses 0
                                // when no camera zoom is available.
                                val coord = clickedMarker.position.toGeoPoint()
                                this@PharmaciesSelectableMapV2Fragment.map?.let {
                                    it.moveCameraTo(coord, it.camera?.position?.zoom?.value ?: 0f)
                                }
                                // selectedPharmacy is not set here; in this file it is assigned
                                // only when a ShowPharmacyDetails event arrives.
                                mapViewModel.showMarkerInfo(item)
                            }
                        }
                    }
                }

                // The event channel is consumed as a flow, tied to this fragment through
                // observeEvents.
                mapViewModel.eventChannel.receiveAsFlow().observeEvents(this@PharmaciesSelectableMapV2Fragment) { event ->
                    when (event) {
                        is PharmaciesSelectableMapEvent.HidePharmacyHint -> {
                            // The selection is cleared before the repaint so that
                            // findMarkerAndChangeIcon finds no matching selection and draws the
                            // unchecked icon.
                            selectedPharmacy?.let {
                                selectedPharmacy = null
                                findMarkerAndChangeIcon(it)
                            }
                        }

                        is PharmaciesSelectableMapEvent.ShowPharmacyDetails -> {
                            selectedPharmacy = event.mapItem
                            val bundle = event.args
                            hideKeyboard()
                            searchPharmaciesViewBuilder.showWithArgs(
                                requireActivity(),
                                "SearchPharmacies.PharmacyDetailsScreen",
                                bundle
                            )
                            // Saves the pharmacy's point, not the current camera centre, together
                            // with the current zoom. If no zoom can be read, nothing is saved and
                            // a later list keeps its previous camera logic.
                            val zoom = this@PharmaciesSelectableMapV2Fragment.map?.camera?.position?.zoom
                            if (zoom != null) {
                                val currentZoom = zoom.value
                                this@PharmaciesSelectableMapV2Fragment.savedCenter = GeoPoint(
                                    event.mapItem.item.coordinates.latitude, event.mapItem.item.coordinates.longitude
                                )
                                this@PharmaciesSelectableMapV2Fragment.savedZoom = currentZoom
                            }
                        }

                        // These events need no map action here.
                        PharmaciesSelectableMapEvent.OpenAuthEvent,
                        is PharmaciesSelectableMapEvent.UserNotAuthorizedErrorEvent -> Unit

                        is PharmaciesSelectableMapEvent.RequestPermissionAfterExplanation -> {
                            locationViewModel.permissionHelper?.requestPermissions(LocationViewModel.LOCATION_PERMISSIONS)
                        }

                        is PharmaciesSelectableMapEvent.NavigateToSettings -> {
                            // Opens the system details page for this app's package. NEW_TASK is
                            // added because the start goes through the context.
                            val intent =
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts(
                                        "package",
                                        requireContext().packageName,
                                        null
                                    )
                                )

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            requireContext().startActivity(intent)
                        }
                    }
                }

                val state = mapViewModel.state
                // Each emission rebuilds every pharmacy marker and then decides the camera from
                // the list size, the selection and savedCenter.
                this@PharmaciesSelectableMapV2Fragment.bindProperty(state.pharmacies) { data ->

                    val pharmacyMarkers = data.map { pharmacy ->
                        val icon = selectedPharmacy?.let {
                            // The selection is matched by exact coordinate equality, so every
                            // pharmacy at the selected point gets the checked icon.
                            if ((it.item.coordinates.latitude == pharmacy.item.coordinates.latitude) &&
                                (it.item.coordinates.longitude == pharmacy.item.coordinates.longitude)
                            ) {
                                getMarkerBitmap(pharmacy, true)
                            } else {
                                getMarkerBitmap(pharmacy, false)
                            }
                        } ?: getMarkerBitmap(pharmacy, false) // Если selectedPharmacy == null, используем стандартную иконку
                        pharmacy to icon
                    }

                    markers.clear()
                    // removeAll also drops the user marker, so it is added back before the
                    // pharmacy markers.
                    mapObjectManager?.removeAll()
                    userMarker?.let {
                        mapObjectManager?.addObject(it)
                    }

                    // Points keep data's order, so points[0] is the first pharmacy.
                    val points = data.indices.map {
                        data[it].item.coordinates.toGeoPoint()
                    }


                    val newMarkers = pharmacyMarkers.map { (pharmacy, iconBitmap) ->
                        val position = pharmacy.item.coordinates
                        Marker(
                            MarkerOptions(
                                position = GeoPointWithElevation(
                                    position.latitude, position.longitude
                                ), icon = dGisImageProvider.createBitmapImage(iconBitmap), userData = pharmacy
                            )
                        )
                    }

                    mapObjectManager?.addObjects(newMarkers)

                    // An empty list or an active selection skips the fitting below.
                    if (data.isEmpty() || selectedPharmacy != null) {
                        val selected = selectedPharmacy
                        // A selection wins: the camera goes to it at zoom 17.
                        if (selected != null) {
                            this@PharmaciesSelectableMapV2Fragment.map?.let {
                                val coordToGo = selected.item.coordinates.toGeoPoint()

                                it.moveCameraTo(coordToGo, 17f
                                )
                            }
                        } else if (lastLocation == null) {
                            // Only an empty list seen before any results were shown asks for the
                            // filter city. After the first non-empty list, lastLocation stays set.
                            mapViewModel.getFilterCity()
                        }

                        // Returns from the binding lambda only, leaving the camera logic below
                        // unrun.
                        return@bindProperty
                    }

                    // A single result is centred at zoom 17. lastLocation then holds that
                    // pharmacy's point.
                    if (points.size == 1) {
                        val newLocation = Location("gps").apply {
                            latitude = points[0].latitude.value
                            longitude = points[0].longitude.value
                        }
                        lastLocation = newLocation
                        this@PharmaciesSelectableMapV2Fragment.map?.let {
                            it.moveCameraTo(points[0], 17f)
                        }
                    } else if (savedCenter != null) {
                        this@PharmaciesSelectableMapV2Fragment.map?.let { map ->
                            savedZoom?.let {
                                map.moveCameraTo(savedCenter!!, it)
                            } ?: map.moveCameraTo(savedCenter!!, 17f)
                        }
                    } else {
                        // For several results, lastLocation becomes their centre and the camera
                        // fits all points.
                        val center = centerOfPoints(ArrayList(points))
                        val newLocation = Location("gps").apply {
                            latitude = center.latitude.value
                            longitude = center.longitude.value
                        }
                        lastLocation = newLocation
                        // Fits every point in view; the centre computed above is used only for
                        // lastLocation.
                        this@PharmaciesSelectableMapV2Fragment.map?.let { map ->
                            map.fitCameraToPoints(ArrayList(points))
                        }
                    }
                }

                // Repaints the pin of whichever pharmacy the state reports.
                this@PharmaciesSelectableMapV2Fragment.bindProperty(state.selectedPharmacy) {
                    findMarkerAndChangeIcon(it)
                }

                // If the emitted item is the selected pharmacy (same pharmacyId), the fresh object
                // replaces it, so later icon keys use its current flags such as isFavorite.
                this@PharmaciesSelectableMapV2Fragment.bindProperty(state.selectedItem) { (item, _) ->
                    selectedPharmacy?.let { selected ->
                        if (selected.item.pharmacyId == item.item.pharmacyId) {
                            selectedPharmacy = item
                        }
                    }
                    findMarkerAndChangeIcon(item)
                }

                this@PharmaciesSelectableMapV2Fragment.bindProperty(state.hintVisible) {
                    vb.lottieAnimationLightView.setPlaying(it)
                }

                // The pair holds latitude and longitude, turned into doubles. The camera moves at
                // zoom 10 unless a savedCenter exists, which keeps the view on a pharmacy after
                // returning from details.
                this@PharmaciesSelectableMapV2Fragment.bindProperty(state.userLocation) {
                    if (savedCenter == null) {
                        this@PharmaciesSelectableMapV2Fragment.map?.let { map ->
                            map.moveCameraTo(GeoPoint(
                                    it.first.toDouble(),
                                    it.second.toDouble()
                                ),
                                10f
                            )
                        }
                    }
                }

                locationViewModel.eventChannel.receiveAsFlow().observeEvents(this@PharmaciesSelectableMapV2Fragment) { event ->
                    when (event) {
                        is LocationEvent.ZoomToUserLocation -> {
                            // The zoom depends on the location: 16 for a real location, 10 when it
                            // equals the default city location.
                            updateUserMarker(event.location)
                            this@PharmaciesSelectableMapV2Fragment.map?.let {
                                it.moveCameraTo(GeoUtils.toGeoPoint(event.location),
                                    if (AppConstants.DefaultData.LocationCity.getDefaultLocation() != event.location) {
                                        16f
                                    } else {
                                        10f
                                    }
                                )
                            }
                        }

                        is LocationEvent.PermissionExplanation -> {
                            // The dialog's result key matches the listener registered in onStart
                            // with index 2, which carries the user's answer back.
                            val activity = requireActivity()
                            val content = requireContext().getString(R.string.pharmacies_nearest_permission_location)
                            val positiveBtn = requireContext().getString(R.string.common_let)
                            val negativeBtn = requireContext().getString(R.string.common_cancel)
                            val params = CommonDialogScreen.Params(
                                "pharmacies_selectable_permission_explanation_result",
                                "",
                                content,
                                positiveBtn,
                                negativeBtn
                            )
                            searchPharmaciesViewBuilder.showWithArgs(
                                activity,
                                "common_question_dialog_fragment",
                                bundleOf("common_dialog_arg_params" to params)
                            )
                        }

                        is LocationEvent.SuggestionToSettingsNavExplanation -> {
                            // Shows a yes/no dialog about going to settings. Its result key
                            // matches the onStart listener with index 3.
                            val activity = requireActivity()
                            val content = requireContext().getString(R.string.pharmacies_nearest_permission_location_question)
                            val positiveBtn = requireContext().getString(R.string.common_yes)
                            val negativeBtn = requireContext().getString(R.string.common_no)
                            val params = CommonDialogScreen.Params(
                                "pharmacies_selectable_setting_navigation_result",
                                "",
                                content,
                                positiveBtn,
                                negativeBtn
                            )
                            searchPharmaciesViewBuilder.showWithArgs(
                                activity,
                                "common_question_dialog_fragment",
                                bundleOf("common_dialog_arg_params" to params)
                            )
                        }

                        is LocationEvent.CurrentUserLocation -> {
                            // Storing the location lets the locate button move the camera directly
                            // instead of starting the permission flow.
                            userLocation = event.location
                            updateUserMarker(event.location)
                            val city = event.location
                            this@PharmaciesSelectableMapV2Fragment.map?.let {
                                // The comparison is inverted compared with ZoomToUserLocation, but
                                // the outcome is the same: 10 for the default city, 16 otherwise.
                                it.moveCameraTo(GeoUtils.toGeoPoint(city),
                                    if (city == AppConstants.DefaultData.LocationCity.getDefaultLocation()) {
                                        10f
                                    } else {
                                        16f
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // The hint animation fills its view and loops until hintVisible turns it off.
        vb.lottieAnimationLightView.scaleType = ImageView.ScaleType.FIT_XY
        vb.lottieAnimationLightView.repeatCount = LottieDrawable.INFINITE

        // selectedPharmacy is a fragment field, so it can still be set when the view is recreated.
        // This second map callback re-centres on it at zoom 17.
        vb.mapView.getMapAsync {
            selectedPharmacy?.let { selected ->
                map?.let {
                    val coordToGo = selected.item.coordinates.toGeoPoint()

                    it.moveCameraTo(coordToGo, 17f
                    )
                }
            }
        }

        // Zooms in by one level around the current centre; the button below zooms out the same
        // way.
        vb.topImage.setOnClickListener {
            map?.let {
                val currentZoom = it.camera.position.zoom
                it.moveCameraTo(it.camera.position.point, currentZoom.value + 1f)
            }
        }
        vb.bottomImage.setOnClickListener {
            map?.let {
                val currentZoom = it.camera.position.zoom
                it.moveCameraTo(it.camera.position.point, currentZoom.value - 1f)
            }
        }
        // With no stored location, attaching the permission helper starts the location flow.
        // Otherwise it clears the selection, so list rebuilds stop re-centring on the pharmacy,
        // and moves to the user at zoom 16. It does nothing until the map exists.
        vb.button.setOnClickListener {
            map?.let {
                if (userLocation?.latitude == null) {
                    locationViewModel.attachPermissionHelper(permissionHelper)
                } else {
                    selectedPharmacy = null
                    userLocation?.let { location ->
                        it.moveCameraTo(GeoUtils.toGeoPoint(location), 16f)
                    }
                }
            }
        }
    }

    /**
     * Assigned inside the map callback, so it stays null if the view is destroyed before the map
     * is ready.
     */
    private var mapSubscription: AutoCloseable? = null

    override fun onDestroyView() {
        // Closed before super so map state updates stop reaching the view model once the view is
        // gone.
        mapSubscription?.close()
        super.onDestroyView()
    }

    override fun onStop() {
        // Clears results stored under these keys, so a result set while stopped is not delivered
        // on the next start.
        requireActivity().supportFragmentManager.clearFragmentResult("auth_require_fragment_result")
        requireActivity().supportFragmentManager.clearFragmentResult("pharmacies_details_fragment_result")
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Listeners are registered on the activity's fragment manager, where the dialogs and
        // details screen shown through the activity post their results. Each key gets its own
        // index, 0 to 3. Passing this as owner ties each registration to the fragment's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "auth_require_fragment_result",
            this,
            PharmaciesSelectableMapResultListener(this, 0)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_details_fragment_result",
            this,
            PharmaciesSelectableMapResultListener(this, 1)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_selectable_permission_explanation_result",
            this,
            PharmaciesSelectableMapResultListener(this, 2)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_selectable_setting_navigation_result",
            this,
            PharmaciesSelectableMapResultListener(this, 3)
        )
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // buttonsListener stays null unless the parent fragment implements the interface.
        if (parent is SearchPharmaciesButtonsListener) {
            buttonsListener = parent
        }
    }

    /**
     * Projects the pharmacy's point to the screen and asks for objects rendered within 1 pixel,
     * then takes the first one asynchronously. If the selection shares that point, it gets the
     * checked icon, otherwise the unchecked one. Nothing changes when projection fails, no object
     * is found, or the object is not a Marker (for example a cluster).
     */
    private fun findMarkerAndChangeIcon(item: PharmacyMapItem<PharmacyVO>) {
        val point = map?.camera?.projection?.mapToScreen(item.item.coordinates.toGeoPoint()) ?: return
        map?.getRenderedObjects(
            point, ScreenDistance(1f)
        )?.onResult { renderedObjectInfos ->
            renderedObjectInfos.firstOrNull()?.let {
                val marker = it.item.item as? Marker
                if (selectedPharmacy != null && selectedPharmacy?.item?.coordinates?.toGeoPoint() == item.item.coordinates.toGeoPoint()) {
                    marker?.icon = dGisImageProvider.createBitmapImage(getMarkerBitmap(selectedPharmacy!!, true))
                } else {
                    marker?.icon = dGisImageProvider.createBitmapImage(getMarkerBitmap(item, false))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * All four permission callbacks only forward to the location view model, which decides whether
     * to zoom, explain, or suggest settings.
     */
    override fun onPermissionGranted(permissionNames: Array<out String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun onPermissionDenied(permissionNames: Array<out String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionRationale(permissionNames: Array<out String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    /**
     * The first call creates a non-draggable marker with the user icon and adds it to the manager.
     * Later calls move it only when the new point is not near the current one, which avoids
     * redundant updates. If the manager is null on the first call, the marker is kept but not
     * shown until the next list rebuild adds it.
     */
    private fun updateUserMarker(location: Location?) {
        if (userMarker == null) {
            val currentUserLocation = GeoUtils.toGeoPoint(location)
            val marker = Marker(
                MarkerOptions(
                    position = GeoPointWithElevation(currentUserLocation),
                    icon = dGisImageProvider.createResourceImage(markerIconRes),
                )
            )
            marker.isDraggable = false
            mapObjectManager?.addObject(marker)
            userMarker = marker
        } else {
            val newLocation = GeoPointWithElevation(location!!.latitude, location.longitude)
            if (userMarker?.position == null || !userMarker?.position!!.isNear(newLocation)) {
                userMarker?.position = newLocation
            }
        }
    }

    companion object
}
