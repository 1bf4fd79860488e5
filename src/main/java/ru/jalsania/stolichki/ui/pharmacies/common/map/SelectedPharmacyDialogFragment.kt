/*
 * Shows one pharmacy on a map inside a bottom-sheet dialog. The view model is created lazily
 * through AssistedViewModelFactory, which reads the pharmacy from the fragment arguments.
 * onViewCreated requests the Google map from the child SupportMapFragment. When the map arrives,
 * onMapReady configures it and posts a ShowPinEvent. handleViewEvent turns that event into a
 * marker and a camera move, and an OpenRoutEvent into a started activity. The viewModel property
 * hands clVm to the base class.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.BaseMapBottomDialogFragment
import ru.jalsania.stolichki.databinding.FragmentMapDetailsBinding
import ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel
import ru.jalsania.stolichki.presentation.pharmacies.common.SelectedPharmacyDialogViewModel_AssistedFactory
import ru.jalsania.core.utils.AndroidUtils

@Deprecated("")
class SelectedPharmacyDialogFragment : BaseMapBottomDialogFragment(R.layout.fragment_map_details) {

    /**
     * Must be injected through inject() before clVm is first read, because
     * AssistedViewModelFactory calls it.
     */
    @Inject
    lateinit var viewModelFactory: SelectedPharmacyDialogViewModel_AssistedFactory
    /**
     * Created on first access without synchronization, so it must be read from one thread.
     * ViewModelProvider keeps one instance per fragment, so the factory runs only when no instance
     * is stored yet.
     */
    val clVm: SelectedPharmacyDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, AssistedViewModelFactory(this))[SelectedPharmacyDialogViewModel::class.java]
    }
    private val vb by viewBinding(FragmentMapDetailsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetMapDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(childFragmentManager) {
            // The cast throws if the layout has no SupportMapFragment with this id.
            val mapFragment = findFragmentById(R.id.map_pharmacy_fragment) as SupportMapFragment
            mapFragment.getMapAsync(this@SelectedPharmacyDialogFragment)
        }

        with(vb) {
            // The button finishes the whole host activity, not just this dialog.
            button.setOnClickListener { activity?.finish() }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Repeat callbacks are ignored once a map is stored. The code below relies on
        // super.onMapReady to store it in this.googleMap, which is also why the !! further down
        // holds.
        if (this.googleMap != null) return
        super.onMapReady(googleMap)
        this.googleMap?.apply {
            uiSettings.isZoomControlsEnabled = true
            uiSettings.isMapToolbarEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
        }
        if (context != null && requireContext().resources != null) {
            val paddingAroundMark = requireContext().resources
                .getDimension(R.dimen.default_around_map_text_distance).toInt()
            // The top padding moves the map controls, and the point treated as the centre, down by
            // this dimension.
            this.googleMap!!.setPadding(0, paddingAroundMark, 0, 0)
        }
        val item = clVm.pharmacy.coordinates.run {
            CoordinateVO(this.latitude, this.longitude)
        }
        // Posts the pin again now that googleMap is set. A pin event handled during view model
        // creation, before the map was ready, was dropped.
        BaseViewModel.postEvent(clVm.eventLiveData, SelectedPharmacyDialogViewModel.ShowPinEvent(item))
    }

    override val viewModel: BaseViewModel get() = clVm
    override fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is SelectedPharmacyDialogViewModel.ShowPinEvent -> {
                event.coordinate.run {
                    // With no map yet, the event is dropped, not queued.
                    if (googleMap != null) {
                        // Добавляем маркер
                        val title: String? = null
                        val markerOptions = MarkerOptions()
                            .position(LatLng(latitude, longitude))
                            .flat(true)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    AndroidUtils.getBitmapFromDrawable(
                                        requireContext(),
                                        R.drawable.ic_pharmacy_pin
                                    )
                                )
                            )
                        if (!TextUtils.isEmpty(title)) {
                            markerOptions.title(title)
                        }
                        // Markers are added and never cleared, so each handled ShowPinEvent adds
                        // one more.
                        googleMap?.addMarker(markerOptions)
                        // Смена позиции в камере
                        val cameraPosition = CameraPosition.Builder()
                            .target(LatLng(latitude, longitude))
                            .zoom(DEFAULT_ZOOM_LEVEL)
                            .build()
                        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                        // Jumps without animation to DEFAULT_ZOOM_LEVEL, centred on the pin.
                        googleMap?.moveCamera(cameraUpdate)
                    }
                }
            }
            is SelectedPharmacyDialogViewModel.OpenRoutEvent -> {
                // The route intent is started from the host activity.
                requireActivity().startActivity(event.intent)
            }
            else -> super.handleViewEvent(event)
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        private const val DEFAULT_ZOOM_LEVEL = 17f
    }
}
