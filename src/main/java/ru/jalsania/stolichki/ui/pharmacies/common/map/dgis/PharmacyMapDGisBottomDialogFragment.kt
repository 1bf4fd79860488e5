/*
 * Shows one pharmacy as a map marker inside a bottom sheet and turns route events into activity
 * launches. setupComponent injects the view model factory and the image provider. onViewReady then
 * gets the view model from the arguments, waits for the map to add the marker and move the camera,
 * wires the button, and collects the view model's event channel.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Zoom
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.databinding.FragmentMapDgisDetailsBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render.DGisImageProvider

/**
 * The pharmacy of the arguments ("ExtraData.Pharmacy.Data") on the 2GIS map, with a button that
 * opens a route to it in another app.
 */
class PharmacyMapDGisBottomDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_map_dgis_details) {

    /**
     * Its create takes the fragment arguments and is called from the ViewModelProvider factory
     * below.
     */
    @Inject
    lateinit var viewModelFactory: PharmacyMapDGisBottomDialogViewModel_AssistedFactory

    /**
     * Supplies the marker icon once the map is ready.
     */
    @Inject
    lateinit var dGisImageProvider: DGisImageProvider

    /**
     * Built from the fragment arguments on first read, so it must not be read before they are set.
     */
    val viewModelDelegate: Lazy<PharmacyMapDGisBottomDialogViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // A custom ViewModelProvider.Factory lets the assisted factory receive the arguments, with
        // an empty Bundle used when arguments are null. Because the lazy uses
        // LazyThreadSafetyMode.NONE, it does no locking and must be read on one thread only, as
        // onViewReady does.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast holds because PharmacyMapDGisBottomDialogViewModel is the only
            // class requested from this factory.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments ?: Bundle()) as T
        })[PharmacyMapDGisBottomDialogViewModel::class.java]
    }

    /**
     * Bound from the fragment's view, so vb can only be used while that view exists.
     */
    private val vb by viewBinding(FragmentMapDgisDetailsBinding::bind)

    /**
     * Set only inside the map callback. It stays null until the map is ready, so any reader must
     * allow for that.
     */
    var mapObjectManager: MapObjectManager? = null

    /**
     * onViewReady reads both lateinit fields. Reading either before this injection throws
     * UninitializedPropertyAccessException.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        // First read of the lazy delegate. Here the view model is created, or fetched from the
        // fragment's ViewModelStore if it already exists.
        val viewModel = viewModelDelegate.value
        // The coordinates are converted once, before the map callback, and used for both the
        // marker and the camera.
        val position = viewModel.pharmacy.coordinates.toGeoPoint()
        // The callback may run later than onViewReady, so the marker and camera work waits for it.
        vb.mapView.getMapAsync { map ->
            val manager = MapObjectManager(map)
            mapObjectManager = manager
            // The marker sits at the same point the camera moves to, with its icon built from the
            // map pin drawable.
            manager.addObject(
                Marker(
                    MarkerOptions(
                        position = GeoPointWithElevation(position),
                        icon = dGisImageProvider.createResourceImage(R.drawable.ic_map_pin),
                    )
                )
            )
            // Centres the camera on the marker's point at PHARMACY_ZOOM.
            map.camera.move(CameraPosition(position, Zoom(PHARMACY_ZOOM)))
        }
        // The click listener receives the fragment itself.
        vb.button.setOnClickListener(OpenRouteClickListener(this))
        // receiveAsFlow hands each event to a single collector, and observeEvents ties the
        // collection to this fragment. A PharmacyRout event's Intent goes straight to
        // startActivity.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is PharmacyMapDGisBottomDialogEvent.PharmacyRout -> startActivity(event.intent)
            }
        }
    }

    companion object {
        /**
         * Zoom level used when the map first centres on the pharmacy.
         */
        private const val PHARMACY_ZOOM = 17f
    }
}
