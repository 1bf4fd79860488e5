/*
 * Shows the cart's pharmacies on a map screen and wires its views, the map and location permission
 * handling to a cart map view model and a location view model. The map view loads asynchronously
 * in onViewReady, where the buttons, the search field and the filter row are also set up to
 * forward user actions to the cart map view model. Answers from the screens this fragment opens
 * come back through fragment result listeners registered in onCreate. The two onEvent overloads
 * react to one-off events by opening screens, moving the camera or updating the user's marker. The
 * camera and data loading subscriptions are held as AutoCloseable connections and closed in
 * onDestroy.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.animation.ValueAnimator
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.alneria.sdk.coordinates.GeoPoint
import ru.jalsania.stolichki.common.map.dgisMapModel.moveCameraTo
import ru.jalsania.stolichki.common.map.dgisMapModel.toLatLngBounds
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.isNear
import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesDgisV2MapBinding
import ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.PharmacyDGisClusterRender
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.GeoUtils
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesCartDGisMapV2Fragment :
    BaseFlowFragment(R.layout.fragment_cart_pharmacies_dgis_v2_map), OnPermissionListener {

    /**
     * Opens the city and filter screens from onEvent.
     */
    @Inject
    lateinit var cartViewBuilder: CartViewBuilder

    @Inject
    lateinit var cartMapViewModelFactory: PharmaciesCartMapViewModel_AssistedFactory

    @Inject
    lateinit var searchViewBuilder: SearchPharmaciesViewBuilder

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var bitmapHolder: PharmacyCartBitmapHolder

    @Inject
    lateinit var clusterRender: PharmacyDGisClusterRender

    /**
     * Builds the user marker's icon image from a drawable resource.
     */
    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    /**
     * Created lazily without locking, so it should first be read on the main thread;
     * ViewModelProvider keeps one instance for this fragment, built by
     * CartMapViewModelProviderFactory.
     */
    val cartMapViewModel: PharmaciesCartMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            CartMapViewModelProviderFactory(this)
        ).get(PharmaciesCartMapViewModel::class.java)
    }

    /**
     * Built in the same lazy, unsynchronized way; it receives the permission results and the
     * permission callbacks of this fragment.
     */
    val locationViewModel: LocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Используем созданную фабрику
        ViewModelProvider(this, LocationViewModelProviderFactory(this)).get(
            LocationViewModel::class.java
        )
    }

    /**
     * Stays null until something assigns it; every use in this class goes through safe calls, so
     * before that a search gets null bounds and camera moves do nothing.
     */
    var map: Map? = null
    /**
     * The single user-location marker: it is created on the first location and afterwards only
     * moved.
     */
    var userMarker: Marker? = null
    var lastLocation: Location? = null
    /**
     * Holds the objects this fragment draws on the map; in this class only the user marker is
     * added to it.
     */
    var objectManager: MapObjectManager? = null
    /**
     * Both connections are closed in onDestroy, and the data loading one also in onViewCreated.
     */
    var cameraStateConnection: AutoCloseable? = null
    var dataLoadingConnection: AutoCloseable? = null
    var mapObjects: ArrayList<Any>? = null
    var clusterObjects: ArrayList<Any>? = null

    /** The pharmacies' markers by position, and the points and markers last shown. */
    val cache = HashMap<GeoPoint, Marker>()
    var pointList: List<GeoPoint> = emptyList()
    var markerList: List<Marker> = emptyList()

    /**
     * Read by updateLocationMarker through the fragment instance, which the companion may do even
     * though the field is private.
     */
    @DrawableRes
    private val markerIconRes = R.drawable.mark_user

    companion object {
        /**
         * The first call builds the marker from GeoUtils.toGeoPoint and adds it to the map; later
         * calls build a point from the raw latitude and longitude and move the existing marker
         * only when needed.
         */
        fun updateLocationMarker(
            fragment: PharmaciesCartDGisMapV2Fragment,
            location: Location,
        ) {
            if (fragment.userMarker == null) {
                val geoPointWithElevation = GeoUtils.toGeoPoint(location)

                @DrawableRes
                val markerIconRes = fragment.markerIconRes
                val markerOptions = MarkerOptions(
                    GeoPointWithElevation(geoPointWithElevation),
                    fragment.dGisImageProvider.createResourceImage(markerIconRes)
                )
                val marker = Marker(markerOptions)
                // If objectManager is still null here, the marker is kept in userMarker but never
                // added to the map, and later calls only move that unseen marker.
                fragment.objectManager?.addObject(marker)

                fragment.userMarker = marker
            } else {
                val geoPointWithElevation =
                    GeoPointWithElevation(location.latitude, location.longitude)
                // A marker with no position is always moved; otherwise it moves only when isNear
                // says the new point is not near the current one, so a near point leaves it in
                // place.
                if (fragment.userMarker?.position == null || fragment.userMarker?.position!!.isNear(
                        geoPointWithElevation
                    ).not()
                ) {
                    fragment.userMarker?.position = geoPointWithElevation
                }
            }
        }
    }

    /**
     * Each listener is registered on the activity's fragment manager with this fragment as
     * lifecycle owner, so it goes away when the fragment is destroyed. The city and filter keys
     * are the same ones onEvent passes to those screens, so their answers reach the matching
     * listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //region Подписка на результаты открытия фрагментов
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_map_city_selectable_fragment_result",
            this,
            CartMapFragmentResultListener(this, 0)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_map_filter_fragment_result",
            this,
            CartMapFragmentResultListener(this, 3)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_permission_explanation_result",
            this,
            CartMapFragmentResultListener(this, 1)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_setting_navigation_result",
            this,
            CartMapFragmentResultListener(this, 2)
        )
        //endregion
    }

    /**
     * The safe calls make this do nothing for a subscription that was never opened.
     */
    override fun onDestroy() {
        cameraStateConnection?.close()
        dataLoadingConnection?.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes a data loading subscription still held from an earlier view of this fragment
        // before the new view is set up.
        dataLoadingConnection?.close()
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        //region Передаем во ViewModel результат системного диалога запроса разрешений
        locationViewModel.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        //endregion
    }

    /**
     * Denial and rationale are handled alike: both ask the location view model to explain the
     * permission.
     */
    override fun onPermissionDenied(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        notifyMainTabs(true)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        notifyMainTabs(false)
    }

    /**
     * Looks for MainTabsListener among the activity's top-level fragments. On resume each one is
     * told that pharmacies opened; on pause each gets onCitySelected instead. With no such
     * fragment nothing happens.
     */
    fun notifyMainTabs(isResumed: Boolean) {
        val listeners = requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
        for (listener in listeners) {
            if (isResumed) {
                listener.onPharmaciesOpened()
                continue
            }
            listener.onCitySelected()
        }
    }

    /**
     * Kept on the fragment rather than the view, so the same adapter is attached again to each new
     * filtersRecyclerView.
     */
    internal val adapter = EasyAdapter()

    override fun onViewReady(savedInstanceState: Bundle?, isViewCreated: Boolean) {
        vb.mapView.setTheme(MapTheme.defaultTheme)
        // The map view observes the view's lifecycle, not the fragment's, so it follows the view
        // being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(vb.mapView)

        //region Инициализация карты
        vb.mapView.getMapAsync(PharmaciesCartDGisMapV2FragmentAfterCreate1(this))
        //endregion

        //region Настройка progressBar
        with(vb) {
            // The progress animation loops until it is stopped elsewhere.
            progressView.repeatCount = ValueAnimator.INFINITE
        }
        //endregion

        with(vb) {
            backButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 7))
        }

        with(vb) {
            // The clear button starts hidden even though it gets its click listener below.
            clearButton.setVisibility(View.GONE)
        }

        //region Поиск ТТ
        vb.searchEditText.apply {
            val drawableRight = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_grey_r8)

            setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) {
                    // Every edit runs a new search with the camera's current visible bounds, or
                    // with null bounds while the map is not ready; an emptied field sends an empty
                    // string.
                    cartMapViewModel.searchPharmacies(s?.toString(), map?.camera?.visibleArea?.bounds?.toLatLngBounds())
                }
            })
        }
        //endregion

        //region Фильтры
        vb.filtersRecyclerView.apply {
            adapter = this@PharmaciesCartDGisMapV2Fragment.adapter
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )

            // The decorator gets this spacing and a sixth of it, so a divider of 48 px gives 8 px.
            val divider = ViewUtils.dpToPx(16f)

            addItemDecoration(
                CompilationHorizontalAdapterDecorator(
                    divider,
                    divider / 6
                )
            )
        }
        //endregion

        //region Настройка listeners навигационных кнопок
        with(vb) {
            // All buttons share CartMapClickListener and are told apart only by the number passed;
            // the back button uses 7.
            listButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 1))
            filterButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 0))
            cityButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 2))
            clearButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 3))
            zoomInButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 4))
            zoomOutButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 5))
            locationButton.setOnClickListener(CartMapClickListener(this@PharmaciesCartDGisMapV2Fragment, 6))
        }
        //endregion
    }

    /**
     * The viewBinding delegate binds to the fragment's current view, so vb is usable only while
     * that view exists.
     */
    val vb by viewBinding(FragmentCartPharmaciesDgisV2MapBinding::bind)

    /** The view model's one-off events. */
    fun onEvent(event: PharmaciesCartMapEvent) {
        // A city location moves the camera to zoom 10, and a permission request after the
        // explanation hands the permission helper to the location view model; other events are
        // ignored.
        when (event) {
            is PharmaciesCartMapEvent.OpenCity -> cartViewBuilder.showWithArgs(
                requireActivity(), "city_selectable_screen",
                bundleOf("city_selectable_arg_params" to CitySelectableScreen.Params("pharmacies_cart_map_city_selectable_fragment_result", ""))
            )
            is PharmaciesCartMapEvent.OpenFilters -> cartViewBuilder.showWithArgs(
                requireActivity(), "pharmacies_cart_filter_screen",
                bundleOf("pharmacies_cart_filter_arg_params" to PharmaciesCartFilterScreen.Params("pharmacies_cart_map_filter_fragment_result"))
            )
            is PharmaciesCartMapEvent.FilterCityLocation ->
                map?.moveCameraTo(GeoPoint(event.location.first, event.location.second), 10f)
            is PharmaciesCartMapEvent.RequestPermissionAfterExplanation ->
                locationViewModel.attachPermissionHelper(permissionHelper)
            else -> Unit
        }
    }

    /** The user's location shows as a marker; a request to zoom to it moves the camera there. */
    fun onEvent(event: LocationEvent) {
        // Both branches update the marker first, so zooming to the user also creates the marker
        // when it is missing. Zoom 16 is closer than the zoom 10 used for a city.
        when (event) {
            is LocationEvent.CurrentUserLocation -> updateLocationMarker(this, event.location)
            is LocationEvent.ZoomToUserLocation -> {
                updateLocationMarker(this, event.location)
                map?.moveCameraTo(GeoPoint(event.location.latitude, event.location.longitude), 16f)
            }
            else -> Unit
        }
    }

    /**
     * Takes three callbacks. The first maps a tapped filter type to a selectFilter code and
     * ignores other types. The second opens the city search screen inside a launched coroutine.
     * The third passes all four codes.
     */
    internal val filterController = PharmacyFilterItemController(
        {

            when (it.filterType) {
                PharmacyFilterItemView.FilterType.NEAR_METRO -> cartMapViewModel.pharmacyFilterInteractor.selectFilter(
                    512
                )
                PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR -> cartMapViewModel.pharmacyFilterInteractor.selectFilter(
                    256
                )
                PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS -> cartMapViewModel.pharmacyFilterInteractor.selectFilter(
                    128
                )
                PharmacyFilterItemView.FilterType.ALL_PRODUCTS -> cartMapViewModel.pharmacyFilterInteractor.selectFilter(
                    1024
                )
                else -> {}
            }

        },
        {
            cartMapViewModel.run { launch { openCitySearchScreen() } }
        },
        {

            // Calls selectFilter once for each of the four codes used by the tap handler, in this
            // order.
            with(cartMapViewModel.pharmacyFilterInteractor) {
                selectFilter(512)
                selectFilter(256)
                selectFilter(128)
                selectFilter(1024)
            }
        }
    )
}
