/*
 * Runs the pharmacy search screen: a text field that sends queries to PharmaciesViewModel, a
 * result pager, a row of applied filter chips and a badge with the filter count. User input goes
 * into the view model, and view model state comes back through bindProperty into the chips and
 * badge. The filter and city screens open through the injected SearchPharmaciesViewBuilder, and
 * their results come back through activity-level fragment result listeners registered in onCreate.
 * Injection must fill vmFactory before viewModel is first read.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPharmaciesSearchBinding
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.isBlankOrLong
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesFragment : BaseFlowFragment(R.layout.fragment_pharmacies_search) {

    /**
     * Created on first access without synchronization, so it is meant for the main thread.
     * ViewModelProvider reuses an existing instance, so the factory (and with it
     * requireArguments() and vmFactory) runs only when none exists yet. Reading it before
     * arguments are set or injection has run throws.
     */
    internal val viewModel: PharmaciesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vmFactory.create(requireArguments()) as T
        }).get(PharmaciesViewModel::class.java)
    }

    /**
     * Valid only while the fragment's view exists.
     */
    internal val vb: FragmentPharmaciesSearchBinding by viewBinding(FragmentPharmaciesSearchBinding::bind)

    private val appliedFiltersAdapter = EasyAdapter()
    /**
     * Built with the fragment, but the lambdas read viewModel only when a chip is clicked, so
     * building this does not create the view model.
     */
    private val appliedFiltersController = PharmacyFilterItemController(
        onFilterSelected = {
            with(viewModel.pharmacyFilterInteractor) {
                // Each chip's filter type maps to one fixed code for selectFilter; chip types
                // without a mapping are ignored.
                when (it.filterType) {
                    PharmacyFilterItemView.FilterType.NEAR_METRO -> selectFilter(512)
                    PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR -> selectFilter(256)
                    PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS -> selectFilter(128)
                    else -> Unit
                }
            }
        },
        onCityClick = {
            viewModel.navigateToCities()
        },
        onResetClick = {
            with(viewModel.pharmacyFilterInteractor) {
                // Reset passes all three mapped codes to selectFilter, one call per code.
                selectFilter(512)
                selectFilter(256)
                selectFilter(128)
            }
        },
    )

    @Suppress("MagicNumber")
    override fun onViewReady(savedInstanceState: Bundle?, isFirstTime: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Reads the bottom margin before the listener is installed, so the listener gets the
            // margin as it is in the layout.
            val margin =
                (vb.searchContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            ViewCompat.setOnApplyWindowInsetsListener(vb.searchContainer, ImeInsetsListener(margin))
        }
        // Throws NoSuchElementException unless some fragment in the activity is a MainTabsListener
        // whose onMainOpened() returns non-null.
        requireActivity()
            .supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .firstNotNullOf { it.onMainOpened() }
        with(vb.pager) {
            adapter = PharmaciesSearchAdapter(childFragmentManager, lifecycle)
            isUserInputEnabled = false
        }
        val searchInput: AppCompatEditText = vb.searchInput
        val searchIcon: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel)
        // Shows the end drawable only while the field has text; empty text removes all compound
        // drawables.
        searchInput.doOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            if (text.isNullOrEmpty().not()) {
                searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, searchIcon, null)
            } else {
                searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Null text and text rejected by isBlankOrLong are skipped. Of the text that
                // passes, a trimmed length above 2 or exactly 0 is sent: "abc" sends "abc" and ""
                // sends "", while "ab" sends nothing, so one- and two-character queries never
                // reach the view model.
                if (s == null || !s.isBlankOrLong()) return
                if (s.toString().trim().length > 2 || s.toString().trim().isEmpty()) {
                    viewModel.setSearchQuery(s.toString().trim())
                }
            }
        })
        @Suppress("ClickableViewAccessibility")
        searchInput.setOnTouchListener(ClearTextTouchListener(searchInput))
        vb.filterButton.setOnClickListener { navigateToFilters() }
        vb.backButton.setOnClickListener { closeFeature() }
        vb.toggleIcon.setOnClickListener(PharmaciesClickListener(this, 1))
        vb.appliedFilters.apply {
            adapter = appliedFiltersAdapter
            layoutManager = LinearLayoutManager(searchInput.context, LinearLayoutManager.HORIZONTAL, false)
            val padding = ViewUtils.dpToPx(16f)
            addItemDecoration(
                CompilationHorizontalAdapterDecorator(
                    edgeSpacing = padding,
                    itemSpacing = padding / 6,
                )
            )
        }

        val state = viewModel.state
        // The bound value is used as the active filter count: zero hides the badge, and any
        // positive count shows it as text.
        bindProperty(state.tabPosition) { filtersCount ->
            vb.filterPreviewCount.isVisible = filtersCount > 0
            vb.filterPreviewCount.text = "$filtersCount"
        }

        // Sorting by filterType keeps the chip order fixed, whatever order the state list has.
        bindProperty(state.pharmacies) { filters ->
            appliedFiltersAdapter.setItems(filters.sortedBy { it.filterType }, appliedFiltersController)
        }

        // ShowFiltersDialog opens the same screen with the same arguments as the filter button.
        viewModel.eventsFlow.observeEvents(this) { event ->
            when (event) {
                is PharmaciesEvent.ShowFiltersDialog -> {
                    // The resultKey REQUEST_KEY_FILTER matches the listener registered in
                    // onCreate, so the filter result comes back here.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SimpleSearchPharmacies.View",
                        bundleOf(
                            "pharmacies_search_filter_arg_params" to PharmaciesSearchFilterScreen.Params(
                                resultKey = REQUEST_KEY_FILTER,
                            )
                        )
                    )
                }
                is PharmaciesEvent.ShowCities -> {
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.CitySelectableScreen",
                        event.extras
                    )
                }
                else -> Unit
            }
        }
    }

    private fun navigateToFilters() {
        searchPharmaciesViewBuilder.showWithArgs(
            requireActivity(),
            "SimpleSearchPharmacies.View",
            bundleOf(
                "pharmacies_search_filter_arg_params" to PharmaciesSearchFilterScreen.Params(
                    resultKey = REQUEST_KEY_FILTER
                )
            )
        )
    }

    private fun closeFeature() {
        // Dispatches a back press, so the registered back callbacks or the back stack decide how
        // the screen closes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun setupComponent() {
        // Fills both @Inject fields. viewModel's factory reads vmFactory, so this must run before
        // viewModel is first used.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are on the activity's fragment manager, not childFragmentManager, so results
        // must be posted there. With this fragment as lifecycle owner, results are delivered only
        // while it is at least started, and the listener is removed on destroy. Both keys go to
        // onFilterResult along with the key that fired.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_FILTER, this
        ) { _, result -> viewModel.onFilterResult(result, REQUEST_KEY_FILTER) }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SEARCH_PHARMACIES_SELECT_CITY_KEY, this
        ) { _, result -> viewModel.onFilterResult(result, SEARCH_PHARMACIES_SELECT_CITY_KEY) }
    }

    companion object {
        /**
         * Must match the resultKey in the filter screen params and the key registered in onCreate.
         */
        const val REQUEST_KEY_FILTER = "pharmacies_filter_fragment_result"
        const val SEARCH_PHARMACIES_SELECT_CITY_KEY = "pharmacies_filter_select_city_result"
    }

    @Inject
    lateinit var vmFactory: PharmaciesViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder
}
