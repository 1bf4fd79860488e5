/*
 * Hosts the product-availability screen, in which a view pager holds the pages and the toolbar
 * holds search, filter toggles and a row of applied-filter chips. Input from the views goes to
 * PharmaciesProductViewModel, and its state properties are bound back into the views. Its one-off
 * events open dialogs through the injected view builders. Dialog outcomes come back as fragment
 * results on the activity's fragment manager, under the result keys this class passes in the
 * dialog params. While the fragment is resumed, every MainTabsListener fragment in the activity is
 * told that this screen is open.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.pharmacy.vo.PharmacyProductVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentPharmaciesProductWithToolbarBinding
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.builder.PharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.common.hint.product.PharmacyDetailsProductScreen
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.product.filter.PharmaciesProductFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.product.map.PharmaciesProductMapV2Fragment
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesProductV2Fragment :
    BaseFlowFragment(R.layout.fragment_pharmacies_product_with_toolbar),
    PharmacyDetailsListener {

    @Inject
    lateinit var vmFactory: PharmaciesProductViewModel_AssistedFactory

    /**
     * Built lazily on first access, so vmFactory must already be injected and the arguments set by
     * then. NONE skips synchronization, so access is expected from the main thread only.
     */
    internal val viewModel: PharmaciesProductViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory passes this fragment's arguments to the assisted factory, whatever
        // class is requested. ViewModelProvider keeps the instance across configuration changes,
        // so create runs only when no stored instance exists.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    vmFactory.create(requireArguments()) as T
            }
        )[PharmaciesProductViewModel::class.java]
    }

    internal val vb: FragmentPharmaciesProductWithToolbarBinding by viewBinding(FragmentPharmaciesProductWithToolbarBinding::bind)

    /**
     * Shared by the applied-filters row and by the state.items binding, which replaces its
     * contents.
     */
    private val adapter = EasyAdapter()

    /**
     * Each callback goes through viewModel, so it must not fire before the fragment is attached
     * and injected.
     */
    private val appliedFiltersController = PharmacyFilterItemController(
        onFilterSelected = { item ->
            val filterInteractor = viewModel.pharmacyFilterInteractor
            // Toggles the filter flag matching the removed chip
            when (item.filterType) {
                PharmacyFilterItemView.FilterType.PRODUCT_IS_AVAILABLE -> {
                    filterInteractor.selectFilter(2048)
                }
                PharmacyFilterItemView.FilterType.BAD_PARTS -> {
                    filterInteractor.selectFilter(4194304)
                }
                else -> Unit
            }
        },
        onCityClick = {
            viewModel.navigateToCities()
        },
        onResetClick = {
            val filterInteractor = viewModel.pharmacyFilterInteractor
            filterInteractor.selectFilter(2048)
            filterInteractor.selectFilter(4194304)
        }
    )

    @Inject
    lateinit var pharmaciesCommonViewsBuilder: PharmaciesViewBuilder

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on the activity's manager, so a result from a dialog shown on
        // that manager reaches this fragment. Passing this as owner delivers results only while
        // the fragment is at least started and drops the listener when it is destroyed. Each key
        // gets its own listener, told apart by the integer.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_product_filter_fragment_result",
            this,
            ProductFragmentResultListener(
                this,
                0
            )
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_product_details_fragment_result",
            this,
            ProductFragmentResultListener(
                this,
                1
            )
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_product_auth_require_fragment_result",
            this,
            ProductFragmentResultListener(
                this,
                2
            )
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_product_filter_select_city_result",
            this,
            ProductFragmentResultListener(
                this,
                3
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after super, so tab listeners hear that this screen is open only once it is
        // resumed.
        dispatchTabsVisibility(false)
    }

    override fun onPause() {
        // Called before super.onPause so the tab listeners are updated while this fragment is
        // still resumed.
        dispatchTabsVisibility(true)
        super.onPause()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        with(vb.viewPager) {
            // Pages are built from the same arguments that the view model receives.
            adapter = PharmaciesProductAdapter(
                this@PharmaciesProductV2Fragment,
                TransitionData(requireArguments())
            )
            // Swiping is off, so pages change only from code.
            isUserInputEnabled = false
        }

        with(vb.appliedFiltersList) {
            adapter = this@PharmaciesProductV2Fragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The outer spacing is 16dp and the gap between chips is a sixth of it, so 48px
            // outside gives 8px between.
            val margin = ViewUtils.dpToPx(16F)
            addItemDecoration(
                CompilationHorizontalAdapterDecorator(
                    margin,
                    margin / 6
                )
            )
        }

        vb.backButton.setOnClickListener(
            ProductFragmentClickListener(
                this,
                1
            )
        )

        val etSearch = vb.searchEditText
        val iconClearText = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_clear_text
        )
        // Shows the clear icon at the end of the field only while it holds text. An empty or null
        // value removes all compound drawables.
        etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, iconClearText, null)
                } else {
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Sends the trimmed query on every edit, so "  aspirin " reaches the view model as
        // "aspirin", and a field holding only spaces sends an empty query.
        etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                viewModel.setSearchQuery(text)
            }
        })
        // The touch listener is given the same field, so it can act on taps over the clear
        // drawable set above.
        etSearch.setOnTouchListener(ClearTextOnTouchListener(etSearch))


        vb.actionButton.setOnClickListener(
            ProductFragmentClickListener(
                this,
                2
            )
        )

        // Each button shares one listener class, and the integer selects the action.
        vb.filterButton.setOnClickListener(ProductFragmentClickListener(this, 0))
        vb.availFilterButton.setOnClickListener(
            ProductFragmentClickListener(
                this,
                3
            )
        )
        vb.badsFilterButton.setOnClickListener(
            ProductFragmentClickListener(
                this,
                4
            )
        )

        val state = viewModel.state

        bindProperty(
            state.tabPosition
        ) {
            // The badge is hidden when the value is zero or negative and shows the number
            // otherwise, for example "3".
            val isVisible = it > 0
            vb.filterPreviewCount.isVisible = isVisible
            vb.filterPreviewCount.text = it.toString()
        }

        bindProperty(
            state.selectedItem
        ) {
            val items = it
            // Only the two button types matched here change the toggles. Each entry sets its
            // button's checked look from isApplyed.
            for (buttonType in items) {
                when (buttonType.filterType) {
                    is ProductFilterButtonType.ProductAvail -> {
                        vb.availFilterButton.setValue(buttonType.isApplyed)
                    }
                    is ProductFilterButtonType.Bads -> {
                        vb.badsFilterButton.setValue(buttonType.isApplyed)
                    }
                }
            }
        }

        bindProperty(
            state.items
        ) {
            // Sorting by filterType keeps the chips in a fixed order, whatever order the state
            // emits them in.
            adapter.setItems(
                it.sortedBy { v -> v.filterType },
                appliedFiltersController
            )
        }

        viewModel.events.observeEvents(this) { event ->
            when (event) {
                is PharmaciesProductEvent.ShowFiltersDialog -> {
                    // The result key passed here matches the filter key registered in onCreate, so
                    // the dialog's answer comes back to this fragment.
                    searchPharmaciesViewBuilder
                        .showWithArgs(
                            requireActivity(),
                            "SearchPharmacies.FilterProductPharmacies.View",
                            bundleOf(
                                "pharmacies_product_filter_arg_params" to PharmaciesProductFilterScreen.Params(
                                    resultKey = "pharmacies_product_filter_fragment_result"
                                )
                            )
                        )
                }
                is PharmaciesProductEvent.ClosePharmacyHint -> {
                    // Only page 0 is searched for the map fragment. On other pages the event does
                    // nothing.
                    val tab = vb.viewPager.currentItem
                    if (tab == 0) {
                        // For each map fragment among the children, the icon of the marker for the
                        // selected item is changed when there is one, and the selection is then
                        // cleared. This runs even when nothing was selected.
                        for (fragment in childFragmentManager.fragments) {
                            if (fragment is PharmaciesProductMapV2Fragment) {
                                val selectedItem = fragment.selectedItem
                                if (selectedItem != null) {
                                    fragment.findMarkerOnMapAndChangeIcon(selectedItem)
                                }
                                fragment.selectedItem = null
                            }
                        }
                    }
                }
                is PharmaciesProductEvent.ShowCities -> {
                    // The view model supplies the arguments, unlike the filter dialog, whose
                    // params are built here.
                    searchPharmaciesViewBuilder
                        .showWithArgs(
                            requireActivity(),
                            "SearchPharmacies.CitySelectableScreen",
                            event.args
                        )
                }
            }
        }
    }

    /**
     * Looks up fragments at the top level of the activity's manager only, so listeners nested in
     * child managers are not reached. True calls onCitySelected and false calls
     * onPharmaciesOpened.
     */
    private fun dispatchTabsVisibility(isVisible: Boolean) {
        val fragments = requireActivity()
            .supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
        for (fragment in fragments) {
            if (isVisible) {
                fragment.onCitySelected()
            } else {
                fragment.onPharmaciesOpened()
            }
        }
    }

    /**
     * Opens the pharmacy hint sheet with the chosen pharmacy and product. Its two result keys
     * match the details and auth listeners registered in onCreate.
     */
    override fun onPharmacyProductSelected(
        pharmacy: PharmacyProductVO,
        product: ProductDetailsVO
    ) {
        pharmaciesCommonViewsBuilder
            .showWithArgs(
                requireActivity(),
                "pharmacy_hint_bottom_fragment",
                bundleOf(
                    "pharmacy_details_product_arg_params" to PharmacyDetailsProductScreen.Params(
                        resultKey = "pharmacies_product_details_fragment_result",
                        resultKeyAuth = "pharmacies_product_auth_require_fragment_result",
                        productCountType = ProductCountType.BadCountType,
                        product = product,
                        pharmacy = pharmacy
                    )
                )
            )
    }

    companion object
}
