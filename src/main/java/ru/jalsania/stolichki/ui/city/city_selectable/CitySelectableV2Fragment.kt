/*
 * A full-screen bottom sheet lets the user pick a city from a searchable list or have one detected
 * from the device location. Two view models are created lazily and scoped to the fragment. The
 * city view model holds the search query and the city list, and its events close the sheet, send a
 * result to the activity's fragment manager or ask for location. The location view model handles
 * permission callbacks and the last known location. Its events either pass coordinates back to the
 * city view model for detection or open question dialogs, whose answers return through the result
 * listeners registered in onCreate.
 */
package ru.jalsania.stolichki.ui.city.city_selectable

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCitySelectableV2Binding
import ru.jalsania.stolichki.ui.city.city_selectable.controller.CityControllerProvider
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.surfstudio.android.easyadapter.EasyAdapter

/**
 * Implements OnPermissionListener so that each permission helper callback is passed straight on to
 * the location view model.
 */
class CitySelectableV2Fragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_city_selectable_v2), OnPermissionListener {
    /**
     * Only the providers on this factory are used: the fragment builds CitySelectableViewModel
     * itself in the lazy block below instead of calling the factory's create method.
     */
    @Inject
    lateinit var viewModelFactory: CitySelectableViewModel_AssistedFactory

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    @Inject
    lateinit var permissionHelper: PermissionHelper
    /**
     * The lazy delegate has no synchronization, so it must only be read from the main thread.
     * ViewModelProvider keeps the instance per fragment, so the anonymous factory runs only when
     * none exists yet. Fragment arguments are passed in, or an empty Bundle when the fragment was
     * created without any.
     */
    internal val citySelectableViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CitySelectableViewModel(
                    arguments ?: Bundle(),
                    viewModelFactory.cityInteractorProvider.get(),
                    viewModelFactory.messageControllerProvider.get(),
                    viewModelFactory.dispatchersProviderProvider.get()
                ) as T
            }
        })[CitySelectableViewModel::class.java]
    }

    /**
     * Built the same way as the city view model, through the assisted factory, with the same
     * empty-Bundle fallback for missing arguments.
     */
    private val locationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return locationViewModelFactory.create(arguments ?: Bundle()) as T
            }
        })[LocationViewModel::class.java]
    }

    private val binding by viewBinding(FragmentCitySelectableV2Binding::bind)
    /**
     * Created with the fragment rather than with the view, so the same adapter instance is
     * attached to the list each time onViewReady runs.
     */
    private val adapter = EasyAdapter()
    /**
     * On the detect row, an id of 0L hands the injected permission helper to the location view
     * model. Any other id is selected like a normal city tap.
     */
    private val controllerProvider = CityControllerProvider(
        onCityClick = { citySelectableViewModel.selectCity(it.id) },
        onDetectCityClick = {
            if (it.id == 0L) locationViewModel.attachPermissionHelper(
                permissionHelper
            )
            else citySelectableViewModel.selectCity(cityId = it.id)
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.DeliveryCityFullScreenBottomSheetDialog)
        // Creates the location view model before the result listeners are registered
        locationViewModel
        // The listeners are registered on the activity's fragment manager because the question
        // dialogs are shown with requireActivity(). Passing this as the lifecycle owner removes
        // the listeners when the fragment is destroyed. The key strings must match the ones passed
        // in CommonDialogScreen.Params further down.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "city_selectable_setting_navigation_result",
            this,
            CitySelectableResultListener(this, 0)
        )
        // Each of the two keys gets its own listener instance, built with a different integer.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "city_selectable_permission_explanation_result",
            this,
            CitySelectableResultListener(this, 1)
        )
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * A denial is reported to the view model as a completed check for those permission names.
     */
    override fun onPermissionDenied(permissionNames: Array<String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    /**
     * The system result is forwarded unchanged, so the location view model sees the original
     * request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Location is requested when either fine or coarse permission is granted, and this also covers
     * returning from the settings screen. For example, fine denied and coarse granted gives false
     * and true, so the early return is skipped and the last location is requested.
     */
    override fun onResume() {
        super.onResume()

        val hasLocationPermission =
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)

        val toggleRequestLocationAfterResume =
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)

        if (!hasLocationPermission && !toggleRequestLocationAfterResume) return
        locationViewModel.requestLastLocation()
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null before it is created. On each start the sheet is forced to the
        // expanded state and stretched to full height, so it behaves as a full-screen page.
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    @Suppress("INFERRED_TYPE_PARAMETER_INSTANTIATION_ONLY_REFLECTION_MAKES_NO_SENSE")
    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        binding.backButton.setOnClickListener { dismiss() }

        with(binding.searchInput) {
            // The drawable is loaded once and shown as the right-hand compound drawable only while
            // the field has text.
            val crossImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_16dp)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, crossImage, null)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            hint = getString(R.string.city_selectable_v2_search_hint)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setText(text)
                }
                // Returning false leaves the default IME handling in place after the search
                // action.
                return@setOnEditorActionListener false
            }

            // A press whose screen X is at or beyond the root view width minus the field's right
            // padding counts as a tap on the clear icon. For example, with a width of 1080 and a
            // padding of 48, rawX of 1032 or more clears the text and focus. Returning false still
            // lets the EditText handle the touch.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if ((event.rawX >= (rootView.width - paddingRight))) {
                        setText("")
                        clearFocus()
                    }
                }
                return@setOnTouchListener false
            }

            // Reloads only when the query really changes, so a watcher call that carries the same
            // text (such as the setText(text) in the search action) does not start a second load.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val query = s?.toString().orEmpty()
                    if (citySelectableViewModel.searchQuery == query) return
                    citySelectableViewModel.searchQuery = query
                    citySelectableViewModel.loadCities(false)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, a replaced list shows at once and does not animate.
            itemAnimator = null
            adapter = this@CitySelectableV2Fragment.adapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // When a removal starts at position 0, the list scrolls back to the top so that new
            // results are not shown from a stale scroll offset.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) binding.list.scrollToPosition(0)
                }
            })
        }

        // Tapping the title closes the sheet, just like the back button.
        binding.titleText.setOnClickListener { dismiss() }

        citySelectableViewModel.events.observeEvents(this) { event ->
            when (event) {
                is CitySelectableEvent.Dismiss -> dismiss()
                is CitySelectableEvent.ResultEvent -> requireActivity().supportFragmentManager.apply {
                    setFragmentResult(
                        event.key,
                        event.bundle
                    )
                    dismiss()
                }

                is CitySelectableEvent.NavigateToSettings -> {
                    // Opens this app's system details page. NEW_TASK is added because the activity
                    // is started from a Context.
                    requireContext().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }

                is CitySelectableEvent.RequestPermissionAfterExplanation -> locationViewModel.permissionHelper?.requestPermissions(
                    LocationViewModel.LOCATION_PERMISSIONS
                )
                is CitySelectableEvent.TryRequestUserLocation -> {
                    // Asks for the last location again without checking permissions here. The
                    // permission check in onResume is not repeated.
                    locationViewModel.requestLastLocation()
                }
            }
        }

        // Connects the city list state to the adapter. The controller provider turns each city
        // into a row whose clicks go to the callbacks above.
        bindAdapter(
            citySelectableViewModel.state.cities,
            adapter,
            controllerProvider
        )

        // receiveAsFlow hands each channel element to only one collector, so each location event
        // is handled once.
        locationViewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is LocationEvent.CurrentUserLocation -> {
                    // Coordinates from the location view model are passed to the city view model,
                    // which resolves them to a city.
                    citySelectableViewModel.detectUserCity(
                        event.location.latitude, event.location.longitude
                    )
                }

                is LocationEvent.PermissionExplanation ->
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                "city_selectable_permission_explanation_result",
                                "",
                                requireContext().getString(R.string.interest_permission_location),
                                requireContext().getString(R.string.common_let),
                                requireContext().getString(R.string.common_cancel)
                            )
                        )
                    )

                is LocationEvent.SuggestionToSettingsNavExplanation ->
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                "city_selectable_setting_navigation_result",
                                "",
                                requireContext().getString(R.string.interest_permission_location_question),
                                requireContext().getString(R.string.common_yes),
                                requireContext().getString(R.string.common_no)
                            )
                        )
                    )

                is LocationEvent.ZoomToUserLocation -> {}
            }

        }
    }

    companion object {

        /**
         * When data or its arguments are null, the fragment has no arguments, and both view model
         * factories then receive an empty Bundle.
         */
        fun newInstance(data: TransitionData?): CitySelectableV2Fragment {
            val fragment = CitySelectableV2Fragment()
            fragment.arguments = data?.arguments
            return fragment
        }
    }
}
