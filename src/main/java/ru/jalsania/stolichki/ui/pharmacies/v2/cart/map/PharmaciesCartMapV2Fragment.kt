/*
 * Shows the cart's pharmacies as clustered markers on a Google map, with a sliding hint card for
 * the selected pharmacy. The view model's state feeds small observer classes and its events feed
 * collector classes, and all of them reach back into this fragment's public fields. onViewReady
 * asks for the map, and onMapReady configures it and builds the ClusterManager and renderer.
 * googleMap, clusterManager, selectedItem and pharmacyItemsById are the state shared with those
 * helpers. Selecting a marker swaps its icon and shows the hint; deselecting restores the icon and
 * slides the hint away.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.LruCache
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper
import com.orhanobut.logger.Logger

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject
import kotlin.reflect.KProperty

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.map.googleMapModel.moveCamera
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentCartPharmaciesMapBinding
import ru.jalsania.stolichki.presentation.cart.pharmacy.model.PharmacyCartMapItem
import ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder
import ru.jalsania.stolichki.ui.cart.pharmacy.map.PharmacyCartIconGenerator
import ru.jalsania.stolichki.ui.common.pagerImage.PlaceholderClickListener
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.ui.pharmacies.common.DefaultPharmacyClusterRender
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesButtonsEvent
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesButtonsListener
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationPermissionView
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.utils.AndroidUtils

/**
 * Implements the map, cluster, search-button, location-permission and permission-helper callbacks
 * itself, so each is registered by passing this.
 */
@Deprecated("")
class PharmaciesCartMapV2Fragment : BaseFlowFragment(R.layout.fragment_cart_pharmacies_map),
    OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<PharmacyCartMapItem>,
    ClusterManager.OnClusterItemClickListener<PharmacyCartMapItem>, SearchPharmaciesButtonsListener,
    LocationPermissionView, OnPermissionListener {

    @Inject
    lateinit var viewModelFactory: PharmaciesCartMapViewModel_AssistedFactory

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var cartViewBuilder: CartViewBuilder

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Created on first use through ViewModelProvider with CartMapViewModelFactory, so it outlives
     * view recreation. LazyThreadSafetyMode.NONE means the first read must come from a single
     * thread.
     */
    val viewModel: PharmaciesCartMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CartMapViewModelFactory(this))[PharmaciesCartMapViewModel::class.java]
    }

    /**
     * Built the same way with LocationViewModelFactory. It receives the permission results
     * forwarded further down.
     */
    val locationViewModel: LocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, LocationViewModelFactory(this))[LocationViewModel::class.java]
    }

    /**
     * Bound through CartMapBindingProvider, so reading it needs a live view, and it throws if a
     * required view is missing.
     */
    val vb: FragmentCartPharmaciesMapBinding by
    viewBinding(CartMapBindingProvider())

    /**
     * Set by onMapReady and cleared in onDestroyView, as each new view brings its own map. While
     * it is non-null, onViewReady does not request the map again.
     */
    var googleMap: GoogleMap? = null

    /**
     * Created in onMapReady for each new map and left in place by onDestroyView.
     * CartMapDataObserver skips incoming data while it is null.
     */
    var clusterManager: ClusterManager<PharmacyCartMapItem>? = null

    /**
     * The renderer's constructor reads googleMap and clusterManager and calls requireContext(). It
     * must therefore be first touched after both are set in onMapReady, or it is built with nulls.
     * onDestroyView starts a new lazy one for the next view's map.
     */
    var clusterRendererLazy = lazy { PharmacyCartClusterRender() }
    val clusterRenderer: PharmacyCartClusterRender get() = clusterRendererLazy.value

    /**
     * The pharmacy whose hint is shown, or null. onClusterItemClick sets it and deselectPharmacy
     * clears it. CartMapDataObserver also clears it when a new list no longer contains its
     * pharmacy id.
     */
    var selectedItem: PharmacyCartMapItem? = null
    /**
     * Maps pharmacyId, converted to Int, to the item last rendered for it. The renderer fills it
     * in onClusterItemRendered and empties it in onRemove, and it is used to find the previously
     * selected pharmacy's marker.
     */
    val pharmacyItemsById = SparseArray<PharmacyCartMapItem>()

    /**
     * Set in onAttach only when the activity implements MainListener, and cleared in onDetach.
     * bindViews reads it to decide whether to show a back arrow.
     */
    var mainListener: MainListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both listeners live on the activity's fragment manager with this fragment as lifecycle
        // owner. Their keys are the ones CartMapEventCollector puts into the filter and city
        // screens' Params, so those screens' results arrive here.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACIES_CART_MAP_FILTER_FRAGMENT_RESULT_KEY,
            this,
            CartMapFragmentListener(this, 0)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACIES_CART_MAP_CITY_SELECTABLE_FRAGMENT_RESULT_KEY,
            this,
            CartMapFragmentListener(this, 2)
        )
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Runs for every new view. The map is requested only while googleMap is null, and onMapReady
     * ignores any map delivered while one is held.
     */
    override fun onViewReady(savedInstanceState: Bundle?, created: Boolean) {
        if (googleMap == null) {
            // If R.id.map holds no SupportMapFragment, getMapAsync is skipped and no map is
            // delivered for this view.
            val supportMapFragment =
                childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

            supportMapFragment?.getMapAsync(this)
        }

        // Both panels start hidden on every new view.
        vb.apply {
            clPharmacyContainer.isVisible = false
            locationAccessMessage.ltcRoot.isVisible = false
        }

        // Restores the hint for a selection kept from an earlier view, or makes the card invisible
        // when there is none.
        showPharmacyHint()
        bindViews()
    }

    /**
     * Fills and slides in the hint card for selectedItem. With no selection the card is made
     * invisible rather than gone, so it keeps the measured height that hidePharmacyHint checks.
     */
    fun showPharmacyHint() {
        vb.apply {
            selectedItem.let { selectedItem ->
                if (selectedItem == null) {
                    llPharmacyLayout.root.isInvisible = true
                } else {
                    val selectedPharmacy = selectedItem.item

                    // True only for FULL_CART_AVAIL with delivery switched on. availableOrders
                    // then gates most of the widgets below.
                    val isFullCartAvail =
                        selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL && selectedPharmacy.pharmacyDelivery.isDelivery
                    val isValidOrders = selectedPharmacy.availableOrders

                    // Two traces. PARTIAL with availableOrders true shows make-order, the partial
                    // icon and text and pick-up, and hides the unavailable row and the delivery
                    // line. NONE with availableOrders true hides make-order and pick-up and shows
                    // the unavailable row reading not_available.
                    llPharmacyLayout.tvMakeOrder.isVisible =
                        (selectedPharmacy.availStore != PharmacyCartVO.AvailType.NONE || isFullCartAvail) && isValidOrders

                    llPharmacyLayout.ivPartialCartAvail.isVisible =
                        (selectedPharmacy.availStore == PharmacyCartVO.AvailType.PARTIAL && isValidOrders) || selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL

                    llPharmacyLayout.tvPartialCartAvail.isVisible =
                        (selectedPharmacy.availStore == PharmacyCartVO.AvailType.PARTIAL && isValidOrders) || selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL

                    llPharmacyLayout.ivCartUnavailable.isVisible =
                        selectedPharmacy.availStore == PharmacyCartVO.AvailType.NONE || isValidOrders.not()

                    // For any type other than NONE with availableOrders false, the same row reads
                    // selected_products_not_available instead.
                    llPharmacyLayout.tvCartUnavailable.text =
                        if (selectedPharmacy.availStore == PharmacyCartVO.AvailType.NONE)
                            getString(R.string.not_available) else
                            getString(R.string.selected_products_not_available)

                    llPharmacyLayout.tvCartUnavailable.isVisible =
                        selectedPharmacy.availStore == PharmacyCartVO.AvailType.NONE || isValidOrders.not()

                    // Because && binds tighter than ||, this reads as: not ((NONE and no full-cart
                    // delivery) or no available orders).
                    llPharmacyLayout.tvPickUp.isVisible =
                        (selectedPharmacy.availStore == PharmacyCartVO.AvailType.NONE && isFullCartAvail.not() || isValidOrders.not()).not()

                    llPharmacyLayout.tvDeliveryInformation.isVisible =
                        selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL && isValidOrders && isFullCartAvail

                    // Repeats the visibility condition above so the date text is formatted only
                    // when the line shows. The else branch hides the line again.
                    if (selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL
                        && isValidOrders
                        && isFullCartAvail
                    ) {
                        val tvDeliveryInformation = llPharmacyLayout.tvDeliveryInformation
                        tvDeliveryInformation.text = String.format(
                            getString(R.string.pharmacy_delivery_date),
                            selectedPharmacy.pharmacyDelivery.dateDelivery
                        )
                    } else llPharmacyLayout.tvDeliveryInformation.isVisible = false

                    // Only an INVISIBLE card is switched on here; a GONE card stays gone.
                    if (llPharmacyLayout.root.visibility == View.INVISIBLE) {
                        llPharmacyLayout.root.isVisible = true
                    }

                    llPharmacyLayout.tvAddress.text =
                        selectedPharmacy.address

                    llPharmacyLayout.tvSchedule.text =
                        selectedPharmacy.schedule

                    llPharmacyLayout.ivMakeFavorite.setImageResource(
                        if (selectedPharmacy.isFavorite) {
                            R.drawable.choosen_true
                        } else {
                            R.drawable.choosen_false
                        }
                    )

                    // Before the card next draws, PharmacyHintPreDrawRunnable hides the
                    // switch-to-list button, so the button and the card are not shown together.
                    OneShotPreDrawListener.add(
                        llPharmacyLayout.root,
                        PharmacyHintPreDrawRunnable(llPharmacyLayout.root, this@PharmaciesCartMapV2Fragment)
                    )

                    // Shown only with a positive price, and either FULL with available orders or
                    // FULL_CART_AVAIL with delivery. For example, FULL with price 0 keeps it
                    // hidden.
                    llPharmacyLayout.tvMinOrderValue.isVisible =
                        (selectedPharmacy.price > 0f) && (
                                (selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL && isValidOrders)
                                        || (selectedPharmacy.availStore == PharmacyCartVO.AvailType.FULL_CART_AVAIL && isFullCartAvail))

                    // The text is set even while the view is hidden, and it is empty for a price
                    // of 0 or below.
                    llPharmacyLayout.tvMinOrderValue.text =
                        if (selectedPharmacy.price > 0f) {
                            val minSumString = requireContext().getString(R.string.pharmacy_price_title)
                            String.format(minSumString, selectedPharmacy.getFormattedPrice())
                        } else ""

                    // Animates translationY from its current value to 0 over 300 ms. This slides
                    // the card back up from where hidePharmacyHint left it, one card height down.
                    val objectAnimator =
                        ObjectAnimator.ofFloat(
                            llPharmacyLayout.root,
                            "translationY",
                            0f
                        )
                    objectAnimator.duration = 300
                    objectAnimator.start()
                }
            }
        }
    }

    /**
     * Wires listeners and state for a fresh view and runs on each onViewReady, so every listener
     * lands on that view's widgets. Each registration passes its own integer to a shared listener
     * class.
     */
    private fun bindViews() {
        vb.apply {
            llPharmacyLayout.tvPickUp.text =
                getString(R.string.pickup)

            val toolbar = toolbarEdittext.toolbar

            // The back arrow and its click listener appear only when the activity reports a tab
            // index above 0. Otherwise the toolbar gets no navigation icon here.
            val listener = mainListener
            if (listener != null && listener.getSelectedTabIndex() > 0) {
                toolbar.navigationIcon =
                    AndroidUtils.getDrawable(requireContext(), R.drawable.ic_back_arrow)

                toolbar.setNavigationOnClickListener(
                    CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 6)
                )
            }

            toolbar.inflateMenu(R.menu.search_pharmacies_screen)

            toolbar.setOnMenuItemClickListener(
                CartMapFragmentListener(this@PharmaciesCartMapV2Fragment, 1)
            )

            toolbarEdittext.searchEditText.apply {
                hint = getString(R.string.search_drug_or_pharmacy)
                setOnEditorActionListener(
                    CartMapSearchEditorListener(this@PharmaciesCartMapV2Fragment)
                )
                setOnTouchListener(
                    CartSearchTouchListener(1, this@PharmaciesCartMapV2Fragment)
                )
                // Every edit restarts the search through CartMapSearchTextWatcher, using the map's
                // visible region once the map is ready.
                addTextChangedListener(CartMapSearchTextWatcher(this@PharmaciesCartMapV2Fragment))
            }

            ivNavigateToList.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 1)
            )

            allProductsAvailableButton.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 8)
            )

            deliveryAvailableButton.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 2)
            )

            pharmacySwitchOnListButton.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 3)
            )

            llPharmacyLayout.btnShow.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 4)
            )

            llPharmacyLayout.ivMakeFavorite.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 0)
            )

            llPharmacyLayout.tvMakeOrder.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 5)
            )

            llPharmacyLayout.tvPickUp.setOnClickListener(
                PlaceholderClickListener(1)
            )

            clPharmacyContainer.setOnClickListener(
                LocationAccessMessageClickListener(this, 0)
            )

            locationAccessMessage.tvAllow.setOnClickListener(
                LocationAccessMessageClickListener(this, 1)
            )

            locationAccessMessage.tvCancel.setOnClickListener(
                LocationAccessMessageClickListener(this, 2)
            )

            myLocation.setOnClickListener(
                CartMapActionClickListener(this@PharmaciesCartMapV2Fragment, 7)
            )
        }

        // Each state property drives one observer class. All of them read vb, so they may only run
        // while a view exists.
        val state = viewModel.state

        bindProperty(this, state.mapData, CartMapDataObserver(this))

        bindProperty(this, state.loadingState, LoadingStateObserver(this))

        bindProperty(this, state.loading, ProgressHintVisibilityObserver(this))

        bindProperty(this, state.visible, MyLocationVisibilityObserver(this))

        bindProperty(this, state.availFilter, AllProductsAvailableObserver(this))

        bindProperty(this, state.badsFilter, DeliveryAvailableObserver(this))

        // receiveAsFlow hands each channel element to a single collector, so an event is handled
        // once and is not replayed to a later view.
        observeEvents(viewModel.eventChannel.receiveAsFlow(), this, CartMapEventCollector(this)::emit)
        observeEvents(locationViewModel.eventChannel.receiveAsFlow(), this, LocationEventCollector(this)::emit)
    }

    /**
     * Clears googleMap before super so the next view's onViewReady requests its map again. It also
     * starts a fresh lazy renderer, so the renderer is built against that new map and not the old
     * one.
     */
    override fun onDestroyView() {
        googleMap = null
        clusterRendererLazy = lazy { PharmacyCartClusterRender() }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        mainListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mainListener = activity as? MainListener
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Only the first map delivered to a view is configured. Later callbacks are ignored so the
        // cluster manager and listeners are not created twice.
        if (this@PharmaciesCartMapV2Fragment.googleMap == null) {
            // Must be set before clusterRenderer is first read below, because the renderer's
            // constructor passes googleMap to its base class.
            this@PharmaciesCartMapV2Fragment.googleMap = googleMap

            // A RemoteException from the map service is rethrown unchecked as
            // RuntimeRemoteException, here and in the similar calls below.
            googleMap.uiSettings.apply {
                try {
                    isZoomControlsEnabled = true
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }

            this@PharmaciesCartMapV2Fragment.googleMap?.also { googleMapNotNull ->
                val location = AppConstants.DefaultData.LocationCity.getDefaultLocation()
                // Starts on the default city's location at zoom 10 until data moves the camera.
                googleMapNotNull.moveCamera(LatLng(location.latitude, location.longitude), 10f)
                googleMapNotNull.uiSettings.apply {
                    try {
                        isMapToolbarEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                googleMapNotNull.uiSettings.apply {
                    try {
                        isMyLocationButtonEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                val mapStyleOptions =
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)

                val success: Boolean = googleMapNotNull.setMapStyle(mapStyleOptions)

                // A style that fails to parse is only logged, and the map keeps its default look.
                if (!success) {
                    // Handle map style load failure.
                    Logger.e("Style parsing failed.")
                }

                // Created after googleMap is set and before setRenderer. setRenderer is the first
                // read of clusterRenderer, so the renderer is built with both values present.
                clusterManager = ClusterManager(requireContext().applicationContext, this@PharmaciesCartMapV2Fragment.googleMap)

                // The algorithm clusters against a view the size of the screen in pixels. Without
                // an activity and its window manager, the ClusterManager keeps its default
                // algorithm.
                val displayMetrics = DisplayMetrics()
                if (activity != null && activity?.windowManager != null) {
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

                    val width: Int = displayMetrics.widthPixels
                    val height: Int = displayMetrics.heightPixels

                    clusterManager?.setAlgorithm(
                        NonHierarchicalViewBasedAlgorithm<PharmacyCartMapItem>(width, height)
                    )
                }

                if (clusterManager != null) {
                    clusterManager?.setRenderer(clusterRenderer)
                }

                if (clusterManager != null) {
                    clusterManager?.setOnClusterClickListener(this)
                }

                if (clusterManager != null) {
                    clusterManager?.setOnClusterItemClickListener(this)
                }

                // Marker taps go to the ClusterManager, which routes them on to onClusterClick or
                // onClusterItemClick.
                googleMapNotNull.setOnMarkerClickListener(clusterManager)

                googleMapNotNull.setOnMapClickListener(CartMapFragmentListener(this@PharmaciesCartMapV2Fragment, 3))

                if (requireContext().resources != null) {
                    this@PharmaciesCartMapV2Fragment.googleMap?.let { map ->
                        val left =
                            requireContext().resources.getDimension(R.dimen.cart_map_pad_start).toInt()
                        val right =
                            requireContext().resources.getDimension(R.dimen.cart_map_pad_end).toInt()

                        try {
                            // Side padding comes from dimens, while top and bottom padding stay 0.
                            map.setPadding(left, 0, right, 0)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }

                // The ClusterManager is not set as the camera idle listener here; MapCallback
                // receives that callback instead.
                googleMapNotNull.setOnCameraIdleListener(MapCallback(this@PharmaciesCartMapV2Fragment))
                googleMapNotNull.setOnCameraMoveStartedListener(CartMapFragmentListener(this@PharmaciesCartMapV2Fragment, 4))
                googleMapNotNull.setOnCameraMoveListener(CartMapFragmentListener(this@PharmaciesCartMapV2Fragment, 5))
            }
        }
    }

    /**
     * A map page's back and to-list buttons act as this screen's own back and list buttons.
     */
    override fun onSearchButtonsClickListener(event: SearchPharmaciesButtonsEvent) {
        when (event) {
            SearchPharmaciesButtonsEvent.ToBack -> viewModel.mainTabsRouter.exit()
            SearchPharmaciesButtonsEvent.ToList -> viewModel.openPharmacyList()
        }
    }

    /**
     * Permission results and helper callbacks all go to locationViewModel. A denial maps to
     * onPermissionsChecked and a rationale to showPermissionExplanation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(permissionNames: Array<out String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun onPermissionDenied(permissionNames: Array<out String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    override fun onPermissionRationale(permissionNames: Array<out String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    /**
     * Zooms in one level centred on the cluster, so zoom 12 becomes 13, and any failure is logged.
     * Returning true consumes the tap, so the map does no default marker handling.
     */
    override fun onClusterClick(cluster: Cluster<PharmacyCartMapItem>): Boolean {
        googleMap?.also { googleMapNotNull ->
            try {
                googleMapNotNull.moveCamera(
                    cluster.position,
                    googleMapNotNull.cameraPosition.zoom + 1f
                )
            } catch (exception: Exception) {
                Logger.e(exception, "Error animate camera to cluster")
            }
        }

        return true
    }

    /**
     * Tapping the selected pharmacy again deselects it. Otherwise the previous marker gets its
     * plain icon back, the tapped marker gets the selected icon, the hint is refilled and the
     * keyboard is hidden. Every path returns true to consume the tap.
     */
    override fun onClusterItemClick(item: PharmacyCartMapItem): Boolean {
        selectedItem?.apply {
            val selectedPharmacy = this.item
            if (selectedPharmacy != null && selectedPharmacy.pharmacyId == item.item.pharmacyId) {
                deselectPharmacy()

                return true
            }
        }

        selectedItem?.apply {
            // The old icon is reset only when the tapped item has a marker and the old marker
            // carries a tag.
            if (clusterRenderer.getMarker(item) != null) {
                // The old marker is found through the item last rendered for the selected
                // pharmacy's id in pharmacyItemsById.
                val oldMarker = clusterRenderer.getMarker(pharmacyItemsById[this.item.pharmacyId.toInt()])
                if (oldMarker != null) {
                    if (oldMarker.tag != null) {
                        // The plain icon has no price text and is not drawn as selected.
                        val icon =
                            clusterRenderer.iconGenerator.createIconBitmap(
                                "",
                                false,
                                this.item.isFavorite,
                                getAvailType()
                            )

                        oldMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
                    }
                }
            }
        }

        selectedItem = item

        val marker = clusterRenderer.getMarker(item)
        if (marker != null) {
            // The selected icon carries price text only when the price is not 0; a price of 0f
            // passes an empty string.
            val icon =
                clusterRenderer.iconGenerator.createIconBitmap(
                    if (item.item.price != 0f) item.item.getFormattedPrice() else "",
                    true,
                    item.item.isFavorite,
                    item.getAvailType()
                )

            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
        }

        showPharmacyHint()

        val activity = requireActivity()
        // With nothing focused, a new View is passed so that hideKeyboard still receives a view.
        activity.currentFocus.let { view ->
            AndroidUtils.hideKeyboard(view ?: View(activity), activity)
        }

        return true
    }

    /**
     * Restores the selected marker's plain icon, slides the hint away and clears selectedItem.
     * With nothing selected, only the null assignment runs.
     */
    fun deselectPharmacy() {
        selectedItem?.let { item ->
            val pharmacyMarkerItem = item.item
            val oldMarker = clusterRenderer.getMarker(pharmacyItemsById[pharmacyMarkerItem.pharmacyId.toInt()])

            if (oldMarker != null) {
                val icon =
                    clusterRenderer.iconGenerator.createIconBitmap(
                        "",
                        false,
                        pharmacyMarkerItem.isFavorite,
                        item.getAvailType()
                    )

                oldMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            }

            hidePharmacyHint()
        }

        selectedItem = null
    }

    /**
     * Slides the hint down by its own height over 300 ms, so a 480 px card moves to translationY
     * 480. The listener shows the switch-to-list button when the slide ends. A card of height 0,
     * not yet laid out, is left untouched.
     */
    fun hidePharmacyHint() {
        if (vb.llPharmacyLayout.root.height > 0) {
            val hintRoot = vb.llPharmacyLayout.root
            ObjectAnimator
                .ofFloat(
                    hintRoot,
                    "translationY",
                    hintRoot.height.toFloat()
                )
                .also { animator ->
                    animator.duration = 300
                    animator.addListener(HidePharmacyHintAnimatorListener(this))
                }
                .start()
        }
    }

    /**
     * An inner class, so it can read the fragment's googleMap, clusterManager and selectedItem. It
     * is created through clusterRendererLazy so those constructor arguments are already set.
     */
    inner class PharmacyCartClusterRender
        : DefaultPharmacyClusterRender<PharmacyCartMapItem>(
        requireContext().applicationContext,
        googleMap,
        clusterManager
    ) {
        // Fills the base renderer's fields: a cluster icon generator whose square text view shows
        // the count, a layered round background, a bitmap cache and a minimum cluster size.
        init {
            val applicationContext = requireContext().applicationContext
            icons = SparseArray()
            appContext = applicationContext.applicationContext
            val density = applicationContext.resources.displayMetrics.density
            val generator = IconGenerator(applicationContext)
            clusterIconGenerator = generator

            // Square text view that shows the cluster size
            val squareTextView = SquareTextView(applicationContext)
            squareTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // amu_text is the id that IconGenerator looks for in its content view when setting
            // text.
            squareTextView.id = R.id.amu_text
            // This is 12 dp converted to pixels, for example 36 px at density 3.
            val padding = (12f * density).toInt()
            squareTextView.setPadding(padding, padding, padding, padding)
            generator.setContentView(squareTextView)
            generator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)

            // Round cluster background with a translucent white outline
            coloredCircleBackground = ShapeDrawable(OvalShape())
            val outline = ShapeDrawable(OvalShape())
            outline.paint.color = -2130706433
            val background = LayerDrawable(arrayOf(outline, coloredCircleBackground))
            val inset = (density * 3f).toInt()
            // Insets layer 1, the coloured circle, by 3 dp on each side so the outline layer shows
            // as a ring around it.
            background.setLayerInset(1, inset, inset, inset, inset)
            generator.setBackground(background)

            // Holds up to 100 marker bitmaps, keyed by the strings built in
            // onBeforeClusterItemRendered.
            lruCache = LruCache(100)
            minClusterSize = 2
        }

        // Draws the icons for single-pharmacy markers. The fragment also uses it when swapping
        // icons on selection.
        val iconGenerator = PharmacyCartIconGenerator(requireContext())

        // Builds each marker icon once per key and then reuses it from lruCache. A favourite
        // PARTIAL pharmacy that is not selected gives the key favorite_partial_default_. A
        // selected FULL one gives full_selected_ followed by its price text.
        override fun onBeforeClusterItemRendered(item: PharmacyCartMapItem, markerOptions: MarkerOptions) {
            val pharmacyItem = item.item

            // Returns without using the fragment once it is no longer added, leaving markerOptions
            // unchanged.
            if (!this@PharmaciesCartMapV2Fragment.isAdded) return

            val isSelected = selectedItem?.item?.pharmacyId == pharmacyItem.pharmacyId

            val favorite = if (pharmacyItem.isFavorite) "favorite_" else ""

            val markerType: String = when (item.getAvailType()) {
                PharmacyCartVO.AvailType.NONE -> "none_"
                PharmacyCartVO.AvailType.UNDEFINED -> "undefined_"
                PharmacyCartVO.AvailType.PARTIAL -> "partial_"
                PharmacyCartVO.AvailType.FULL_CART_AVAIL -> "full_cart_avail_"
                PharmacyCartVO.AvailType.FULL -> "full_"
            }

            val typeName = if (isSelected) "selected_" else "default_"

            var markerKey = "$favorite$markerType$typeName"

            val iconPrice = if (pharmacyItem.price != 0f) pharmacyItem.getFormattedPrice() else ""

            // Only FULL adds the price to the key. For the other types, one cached bitmap serves
            // every price.
            if (item.getAvailType() == PharmacyCartVO.AvailType.FULL)
                markerKey += iconPrice

            if (lruCache[markerKey] == null) {
                val bitmap = iconGenerator.createIconBitmap(
                    iconPrice,
                    isSelected,
                    pharmacyItem.isFavorite,
                    item.getAvailType()
                )

                lruCache.put(markerKey, bitmap)
            }

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(lruCache[markerKey]))
            markerOptions.flat(true)
            markerOptions.draggable(false)
            markerOptions.title("")
        }

        // Empties the id map when the renderer is removed, so items from the old map are not used
        // for marker lookups.
        override fun onRemove() {
            super.onRemove()

            pharmacyItemsById.clear()
        }

        // Records the item once its marker exists, so deselectPharmacy and onClusterItemClick can
        // find that marker by pharmacy id.
        override fun onClusterItemRendered(clusterItem: PharmacyCartMapItem, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)

            pharmacyItemsById.put(clusterItem.item.pharmacyId.toInt(), clusterItem)
        }
    }

    companion object {
        /**
         * Result keys shared with CartMapEventCollector, which puts them into the Params of the
         * filter and city screens.
         */
        const val PHARMACIES_CART_MAP_FILTER_FRAGMENT_RESULT_KEY = "pharmacies_cart_map_filter_fragment_result"
        const val PHARMACIES_CART_MAP_CITY_SELECTABLE_FRAGMENT_RESULT_KEY =
            "pharmacies_cart_map_city_selectable_fragment_result"

        /**
         * The fragment's delegated properties, read by PlaceholderClickListener.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PharmaciesCartMapV2Fragment::vb)
    }

}
