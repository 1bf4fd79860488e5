/*
 * Shows a searchable list of cities and sends the user on to the detect-user-city screen, either
 * with a tapped city or with the device's coordinates. Each edit of the search field goes to
 * CitySelectionViewModel: an unchanged query is skipped, otherwise the previous search job is
 * cancelled and loadCities starts a new one, and the view model's state is bound to the list and
 * the loading view. Location access goes through LocationViewModel. PermissionHelper callbacks,
 * the permission and settings question dialogs, and the fragment results registered in onCreate
 * all pass their outcomes to it. Both view models are built lazily from injected factories, so
 * setupComponent must run before either is first read.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.inostudio.dpermissionhelper.PermissionHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCitySelectionBinding
import ru.jalsania.stolichki.ui.auth.AuthFlowFragment
import ru.jalsania.stolichki.ui.city.citiy_selection.controller.CitySimpleController
import ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationEvent
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter

class CitySelectionFragment : BaseFlowFragment(R.layout.fragment_city_selection), OnPermissionListener {

    companion object {
        /**
         * The same key goes into the settings-suggestion dialog's params and into the result
         * listener registered in onCreate.
         */
        private const val SETTINGS_NAVIGATION_COMMAND_KEY = "city_selection_setting_navigation_result"
        /**
         * The same key goes into the permission-explanation dialog's params and into the second
         * result listener in onCreate.
         */
        private const val RESULT_EXPLANATION_NAVIGATION_COMMAND_KEY = "city_selection_permission_explanation_result"
    }

    /**
     * Set by setupComponent. The lazy view model below reads its dependencies from it, so it must
     * not be touched earlier.
     */
    @Inject
    lateinit var citySelectionViewModelFactory: CitySelectionViewModel_AssistedFactory

    @Inject
    lateinit var locationViewModelFactory: LocationViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    /**
     * This fragment does not use it directly. It is handed to locationViewModel only when a
     * TryRequestUserLocation event arrives.
     */
    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * NONE is used because only the main thread reads this lazy. ViewModelProvider returns the
     * instance already in this fragment's store if there is one, so the factory runs only when
     * none exists.
     */
    val citySelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val vm = citySelectionViewModelFactory.run {
                        CitySelectionViewModel(
                            arguments ?: Bundle(),
                            cityInteractor.get(),
                            userProfileInteractor.get(),
                            productFilterInteractor.get(),
                            pharmacyFilterInteractor.get(),
                            mainTabsEventBus.get(),
                            mainFeaturePrefs.get(),
                            localNavigationHolder.get(),
                            dispatchersProvider.get(),
                        )
                    }
                    // The factory ignores modelClass. The cast holds only because
                    // CitySelectionViewModel is the sole class requested through it.
                    @Suppress("UNCHECKED_CAST")
                    return vm as T
                }
            }
        )[CitySelectionViewModel::class.java]
    }

    /**
     * Built the same way as citySelectionViewModel, also from the fragment's arguments or an empty
     * Bundle.
     */
    val locationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return locationViewModelFactory.create(arguments ?: Bundle()) as T
                }
            }
        )[LocationViewModel::class.java]
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    /**
     * Valid only while the view exists, between onViewReady and onDestroyView.
     */
    private val binding by viewBinding(FragmentCitySelectionBinding::bind)

    /**
     * Created once per fragment and kept across view recreation, which is why the data observer
     * must be removed in onDestroyView.
     */
    private val adapter = EasyAdapter()

    /**
     * Kept only so onDestroyView can unregister it.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * A tapped city goes into the detect-user-city params and is sent through the router of the
     * "LocalNavigation.Auth" navigator. The same route is used for a device location below.
     */
    private val controller = CitySimpleController(
        onCityClick = {
            val params = DetectUserCityScreen.Params(city = it)
            val bundle = bundleOf("detect_user_city_arg_params" to params)
            val router = citySelectionViewModel.localNavigationHolder.getCicerone("LocalNavigation.Auth").router
            d.x(bundle, router, "detect_user_city_fragment_screen")
        }
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        // Bound to viewLifecycleOwner, so the callback is dropped with the view. Back presses go
        // to onExit instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() = citySelectionViewModel.onExit()
            }
        )
        requireActivity().supportFragmentManager.run {
            // Every fragment in the activity's manager that implements MainTabsListener gets
            // onPharmaciesOpened.
            fragments.filterIsInstance<MainTabsListener>().onEach { it.onPharmaciesOpened() }
        }


        val context = requireContext()
        // Loaded once and reused. The touch listener below detects the icon by its presence in the
        // end slot.
        val textLine = ContextCompat.getDrawable(context, R.drawable.ic_clear_text)
        binding.editText
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    @Suppress("MagicNumber")
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        with(binding.editText) {
                            // Null or empty text removes the icon. A tap on that spot then no
                            // longer clears the field.
                            if (s?.isNotEmpty() == true) {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, textLine, null,
                                )
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null,
                                )
                            }
                        }

                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )

        binding.editText.run {
            hint = getString(R.string.pharmacies_city_search_hint)
            // Hides the keyboard once the search action is pressed
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm = requireContext().getSystemService<InputMethodManager>()
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    view.clearFocus()
                    true
                } else {
                    false
                }
            }
            // Tapping the clear icon at the end of the field empties the query
            setOnTouchListener { _, event ->
                val clearIcon = compoundDrawables[2]
                // Only a finger lifted inside the right padding counts. For example, with width
                // 500 and totalPaddingRight 60, any x from 440 upward hits the icon.
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= width - totalPaddingRight
                ) {
                    // Clearing fires both text watchers, so the icon goes away and a search for
                    // the empty query starts.
                    text?.clear()
                    // Other touches return false, so normal cursor handling and typing still work.
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Null text is treated as the empty query.
                        val query = s?.toString() ?: ""
                        with(citySelectionViewModel) {
                            // An unchanged query, such as text set to the same value, starts no
                            // new search.
                            if (searchQuery == query) return
                            searchQuery = query
                            // The old job is cancelled first, so a slower earlier search cannot
                            // replace the list after a newer one.
                            searchJob?.cancel()
                            searchJob = loadCities(false)
                        }
                    }
                }
            )
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = this@CitySelectionFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER

            // A removal starting at position 0 moves the list back to the top. For example, when a
            // new query replaces a list that had been scrolled down, the new results show from
            // their first item.
            adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    if (positionStart == 0)  {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }.also { this.adapter?.registerAdapterDataObserver(it) }
        }

        binding.button.setOnClickListener { citySelectionViewModel.onExit() }
        binding.layout.setOnClickListener(CitySelectionClickListener(this, 1))

        with(citySelectionViewModel.state) {

            // The cities state is rendered into the shared adapter through the controller, so each
            // row's tap goes to onCityClick.
            bindAdapter(cities, adapter, controller)

            bindProperty(loadingState) { loadingState ->
                binding.loadingView.applyLoadingState(loadingState)
            }
        }

        citySelectionViewModel.eventFlow.observeEvents(this) { event ->
            when (event) {
                is CitySelectionEvent.CloseAuthFlow -> (parentFragment as? AuthFlowFragment)?.exitFlow()
                is CitySelectionEvent.TryRequestUserLocation -> {
                    locationViewModel.attachPermissionHelper(permissionHelper)
                }
                is CitySelectionEvent.NavigateToSettings -> {
                    // Opens the system details page for this app, where the user can turn on the
                    // location permission by hand.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null),
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireContext().startActivity(
                        intent,
                    )
                }
                is CitySelectionEvent.RequestPermissionAfterExplanation -> {
                    // The safe call makes this a no-op if no helper has been attached yet.
                    locationViewModel.permissionHelper?.requestPermissions(LocationViewModel.LOCATION_PERMISSIONS)
                }
            }
        }

        // Each event on the channel is taken by one collector only, so an event handled here is
        // not replayed.
        locationViewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is LocationEvent.ZoomToUserLocation -> Unit
                is LocationEvent.PermissionExplanation -> {
                    // The dialog carries RESULT_EXPLANATION_NAVIGATION_COMMAND_KEY, so the user's
                    // answer returns through the second listener in onCreate.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                RESULT_EXPLANATION_NAVIGATION_COMMAND_KEY,
                                title = requireContext().getString(R.string.request_location_for_price_title),
                                message = requireContext().getString(R.string.request_location_for_price_message),
                                positiveButtonTitle = requireContext().getString(R.string.yes_permission_btn_title),
                                negativeButtonTitle = requireContext().getString(R.string.no_btn_title),
                            )
                        ),
                    )
                }
                is LocationEvent.SuggestionToSettingsNavExplanation -> {
                    // The dialog carries SETTINGS_NAVIGATION_COMMAND_KEY, which routes the answer
                    // to the first listener in onCreate.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        bundleOf(
                            "common_dialog_arg_params" to CommonDialogScreen.Params(
                                SETTINGS_NAVIGATION_COMMAND_KEY,
                                title = requireContext().getString(R.string.request_location_for_price_title),
                                message = requireContext().getString(R.string.request_location_for_price_message),
                                positiveButtonTitle = requireContext().getString(R.string.yes_btn_title),
                                negativeButtonTitle = requireContext().getString(R.string.no_btn_title),
                            )
                        ),
                    )
                }
                is LocationEvent.CurrentUserLocation -> {
                    // The params take coordinates here instead of a city, but the navigation path
                    // matches a city tap.
                    val params = DetectUserCityScreen.Params(event.location.latitude, event.location.longitude)
                    val bundle = bundleOf("detect_user_city_arg_params" to params)
                    val router = citySelectionViewModel.localNavigationHolder.getCicerone("LocalNavigation.Auth").router
                    d.x(bundle, router, "detect_user_city_fragment_screen")
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and this observer uses binding. Removing it here stops
        // calls into a view that no longer exists.
        adapterDataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        super.onDestroyView()
    }

    override fun onPermissionGranted(permissionNames: Array<String>) {
        locationViewModel.onPermissionsGranted(permissionNames)
    }

    /**
     * A denial is passed on as onPermissionsChecked, not as a separate denied call.
     */
    override fun onPermissionDenied(permissionNames: Array<String>) {
        locationViewModel.onPermissionsChecked(permissionNames)
    }

    /**
     * LocationViewModel decides whether to emit PermissionExplanation, which shows the explanation
     * dialog above.
     */
    override fun onPermissionRationale(permissionNames: Array<String>) {
        locationViewModel.showPermissionExplanation(permissionNames)
    }

    /**
     * System permission results are passed to LocationViewModel unchanged, along with the request
     * code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        locationViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are on the activity's fragment manager, with this fragment as lifecycle
        // owner. Results are delivered only while it is at least STARTED, and the listeners are
        // removed when it is destroyed. Registering them in onCreate puts them in place before
        // either dialog can be shown.
        with(requireActivity().supportFragmentManager) {
            setFragmentResultListener(
                SETTINGS_NAVIGATION_COMMAND_KEY,
                this@CitySelectionFragment,
                CitySelectionResultListener(this@CitySelectionFragment, 0),
            )
            setFragmentResultListener(
                RESULT_EXPLANATION_NAVIGATION_COMMAND_KEY,
                this@CitySelectionFragment,
                CitySelectionResultListener(this@CitySelectionFragment, 1),
            )
        }
    }
}
