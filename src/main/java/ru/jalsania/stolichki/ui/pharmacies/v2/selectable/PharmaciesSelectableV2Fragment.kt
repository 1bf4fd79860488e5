/*
 * Hosts a pharmacy search screen: a toolbar with a search field, a horizontal row of
 * applied-filter chips, and a pager of child pages that cannot be swiped. Typed queries, chip taps
 * and button clicks go to PharmaciesSelectableViewModel. Its state drives the filter-count badge
 * and the chip list, and its one-shot events open the filter or city screens through
 * SearchPharmaciesViewBuilder. Results from those screens come back through fragment-result
 * listeners registered in onCreate. Injection in setupComponent must run before viewModel is first
 * read, because the lazy factory uses vmFactory.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPharmaciesSearchWithToolbarBinding
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.search.filter.PharmaciesSearchFilterScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.isBlankOrLong
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesSelectableV2Fragment : BaseFlowFragment(R.layout.fragment_pharmacies_search_with_toolbar) {
    @Inject
    lateinit var vmFactory: PharmaciesSelectableViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    /**
     * The ViewModelProvider is scoped to this fragment, so the factory runs only when no model
     * exists yet. requireArguments() throws if the fragment was created without arguments; NONE
     * lazy mode assumes main-thread access only.
     */
    internal val viewModel: PharmaciesSelectableViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vmFactory.create(requireArguments()) as T
        }).get(PharmaciesSelectableViewModel::class.java)
    }
    internal val vb by viewBinding(FragmentPharmaciesSearchWithToolbarBinding::bind)
    private val adapter = EasyAdapter()
    /**
     * Chip callbacks: a tapped chip passes its type's value to selectFilter, and reset passes all
     * three values. Types outside the three listed do nothing.
     */
    private val appliedFiltersController = PharmacyFilterItemController(
        onFilterSelected = { item ->
            when (item.filterType) {
                PharmacyFilterItemView.FilterType.NEAR_METRO -> viewModel.pharmacyFilterInteractor.selectFilter(512)
                PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR -> viewModel.pharmacyFilterInteractor.selectFilter(256)
                PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS -> viewModel.pharmacyFilterInteractor.selectFilter(128)
                else -> { /* do nothing */
                }
            }
        },
        onCityClick = {
            viewModel.navigateToCities()
        },
        onResetClick = {
            viewModel.pharmacyFilterInteractor.selectFilter(512)
            viewModel.pharmacyFilterInteractor.selectFilter(256)
            viewModel.pharmacyFilterInteractor.selectFilter(128)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners sit on the activity's fragment manager with this fragment as lifecycle
        // owner, so a result set while this screen is hidden is delivered once it is started
        // again. The first key is the one handed to the filter screen in the ShowFiltersDialog
        // branch.
        requireActivity().supportFragmentManager.apply {
            setFragmentResultListener(
                PHARMACIES_SELECTABLE_FILTER_FRAGMENT_RESULT,
                this@PharmaciesSelectableV2Fragment,
                PharmaciesSelectableResultListener(this@PharmaciesSelectableV2Fragment, 0)
            )
            setFragmentResultListener(
                PHARMACIES_SELECTABLE_PROMOTION_FILTER_SELECT_CITY_RESULT,
                this@PharmaciesSelectableV2Fragment,
                PharmaciesSelectableResultListener(this@PharmaciesSelectableV2Fragment, 1)
            )
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        vb.pager.apply {
            adapter = PharmaciesSelectableAdapter(childFragmentManager, lifecycle)
            // Swiping is off, so user gestures never change the page.
            isUserInputEnabled = false
        }

        vb.resultsList.adapter = adapter
        vb.resultsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // For example, at density 3 this gives 48 px between chips and 8 px vertically.
        val horSpace = ViewUtils.dpToPx(16f)
        val verSpace = horSpace / 6
        vb.resultsList.addItemDecoration(CompilationHorizontalAdapterDecorator(horSpace, verSpace))

        vb.backButton.setOnClickListener(PharmaciesSelectableActionListener(this, 1))
        val editText = vb.searchInput
        // If the drawable is missing this is null, and the field then simply shows no clear icon.
        val deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_clear)
        // Shows the clear icon only while the field has text; DrawableClearTouchListener reads
        // this end drawable's area.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, deleteIcon, null)
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // A trimmed query is sent only when it is empty or longer than two characters and
        // isBlankOrLong holds. For example, "ab" is skipped, while "abc" and a cleared field both
        // reach setSearchQuery.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isBlankOrLong() && (s.toString().trim().length > 2 || s.toString().trim().isEmpty())) {
                    viewModel.setSearchQuery(s.toString().trim())
                }
            }
        })
        // Clearing sets empty text, which runs both watchers above: the icon is removed and the
        // empty query is considered for sending.
        editText.setOnTouchListener(DrawableClearTouchListener(editText))
        vb.filterButton.setOnClickListener(PharmaciesSelectableActionListener(this, 0))

        vb.clearButton.setOnClickListener(PharmaciesSelectableActionListener(this, 2))

        viewModel.state.apply {
            // The badge is hidden at 0 and otherwise shows the number.
            bindProperty(selectedTab) {
                vb.filterPreviewCount.apply {
                    isVisible = it > 0
                }
                vb.filterPreviewCount.text = it.toString()
            }

            bindProperty(cities) {
                // Sorting by filterType keeps the chip order fixed whatever order the state list
                // arrives in.
                adapter.setItems(it.sortedBy { it.filterType }, appliedFiltersController)
            }
        }

        // receiveAsFlow hands each event to a single collector once, so a dialog is not reopened
        // when the view is recreated.
        observeEvents(viewModel.events.receiveAsFlow(), this) { event ->
            when (event) {
                is PharmaciesSelectableEvent.ShowFiltersDialog -> {
                    // The Params carry the result key registered in onCreate, so the filter
                    // screen's answer reaches the first listener.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        PHARMACIES_SELECTABLE_SEARCH_FILTER_VIEW,
                        bundleOf(
                            PHARMACIES_SEARCH_FILTER_ARG_PARAMS to PharmaciesSearchFilterScreen.Params(PHARMACIES_SELECTABLE_FILTER_FRAGMENT_RESULT)
                        )
                    )
                }
                is PharmaciesSelectableEvent.ShowCities -> {
                    // The city screen's arguments come straight from the view model's event.
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        PHARMACIES_SEARCH_SELECT_CITY_VIEW,
                        event.args
                    )
                }
            }
        }
    }

    override fun setupComponent() {
        // This fills vmFactory and searchPharmaciesViewBuilder; reading either before this runs
        // fails as an uninitialized lateinit.
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        // Listeners are notified before the base onResume runs, and in onPause after the base
        // onPause has run.
        notifyMainTabs(true)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        notifyMainTabs(false)
    }

    private fun notifyMainTabs(isOpen: Boolean) {
        // Only fragments attached directly to the activity's manager are checked; each that
        // implements MainTabsListener gets one call.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().forEach {
            if (isOpen) {
                it.onCitySelected()
            } else {
                it.onPharmaciesOpened()
            }
        }
    }

    /**
     * The result keys must match the keys the opened screens set their results with; the view
     * names pick which screen showItemsWithArgs opens.
     */
    companion object {
        private const val PHARMACIES_SELECTABLE_FILTER_FRAGMENT_RESULT = "pharmacies_selectable_filter_fragment_result"
        private const val PHARMACIES_SELECTABLE_PROMOTION_FILTER_SELECT_CITY_RESULT =
            "pharmacies_selectable_promotion_filter_select_city_result"
        private const val PHARMACIES_SELECTABLE_SEARCH_FILTER_VIEW = "SimpleSearchPharmacies.View"
        private const val PHARMACIES_SEARCH_SELECT_CITY_VIEW = "SearchPharmacies.CitySelectableScreen"
        private const val PHARMACIES_SEARCH_FILTER_ARG_PARAMS = "pharmacies_search_filter_arg_params"
    }
}
