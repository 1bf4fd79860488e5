/*
 * Shows a searchable, checkable list of filter values (manufacturers, manufacturer lines,
 * categories, forms, dosages, quantities or packagings) and sends the chosen ones back as a
 * fragment result. The view model owns the state: filterItems drives the adapter, and
 * viewModel.items holds the source entries that search filters and that clicks are compared
 * against. onViewReady wires the property bindings, the event handling and the view listeners. A
 * row click goes through controllerProvider, which toggles that entry and recomputes the
 * apply-button and selection flags. An ApplyFiltersEvent is turned into a fragment result on the
 * activity's manager, followed by a back step in the local router.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.DosageVO
import ru.jalsania.model.domain.product.vo.FormVO
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.domain.product.vo.QuantityVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentFilterItemListBinding
import ru.jalsania.stolichki.presentation.products.filter.ApplyButtonState
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemControllerProvider
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class FilterItemListFragment : BaseFlowFragment(R.layout.fragment_filter_item_list) {

    @Inject
    lateinit var viewModelFactory: FilterItemListViewModel_AssistedFactory

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    @Inject
    lateinit var speechRecognizer: DeepLinkSpeechRecognizer

    /**
     * Built on first access by the injected assisted factory from the fragment arguments, so
     * injection in setupComponent must already have run. NONE thread mode means only main-thread
     * access is expected. ViewModelProvider caches the instance per owner, so the factory only
     * runs when no instance exists yet.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        })[FilterItemListViewModel::class.java]
    }
    /**
     * The binding is only valid while the view exists, and the click handler and listeners below
     * depend on it.
     */
    private val vb by viewBinding(FragmentFilterItemListBinding::bind)

    private val adapter = EasyAdapter()

    /**
     * Row-click handler shared by every bound item. It resets the search, toggles the clicked
     * entry, then updates the apply button and the clear-selection flag, in that order, because
     * the last step reads the list that was just written.
     */
    private val controllerProvider =
        FilterItemControllerProvider { item ->
            with(vb) {
                // Clearing a non-empty query fires the TextWatcher below. With an empty query it
                // rebuilds filterItems from every entry of viewModel.items, so the search filter
                // is dropped before the toggle.
                if (!searchLayout.searchInput.text.isNullOrEmpty()) {
                    searchLayout.searchInput.setText("")
                }
            }
            val state = viewModel.state
            // Toggle the clicked entry in the displayed list
            state.filterItems.value = viewModel.getItemModels().map {
                // Only the matching list entry flips. For example, id 5 with isChecked false
                // becomes true, and every other model is kept as it is.
                if (it is FilterItemModel.FilterItemListData && it.id == item.id) {
                    it.copy(isChecked = !it.isChecked)
                } else {
                    it
                }
            }
            // first throws if the clicked id is missing from viewModel.items. If the clicked row's
            // pre-toggle state equals the source entry's state, the toggle moves away from it, so
            // APPLY is shown directly. Example: source unchecked, row unchecked, so it is now
            // checked and APPLY is shown. Otherwise the toggle returns to the source state and
            // updateApplyButton decides.
            val model = viewModel.items.first { it.id == item.id }
            if (model.isChecked == item.isChecked) {
                state.applyButtonState.value = ApplyButtonState.APPLY
            } else {
                viewModel.updateApplyButton()
            }
            // True if any displayed entry is checked. An unset list counts as empty, giving false.
            state.hasSelection.value = state.filterItems.valueOrDefault(emptyList()).any {
                it is FilterItemModel.FilterItemListData && it.isChecked
            }
        }

    /**
     * Must run before viewModel is first touched, since its factory is an injected field.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstRun: Boolean) {
        requireActivity().supportFragmentManager.apply {
            // The listener is tied to this fragment's lifecycle, so results posted under this key
            // reach SpeechResultListener only while the fragment is at least started.
            setFragmentResultListener(
                "filters_speech_recognition_fragment_result", this@FilterItemListFragment, SpeechResultListener(this@FilterItemListFragment)
            )
        }
        // Starts hidden. The filterItems binding shows it once the list holds no EmptyResult
        // entry.
        vb.searchLayout.root.isVisible = false
        vb.backButton.setOnClickListener { viewModel.back() }
        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = adapter
        // With no item animator, the full setItems performed on every toggle or keystroke redraws
        // without change animations.
        vb.recyclerView.itemAnimator = null
        // Calls onPharmaciesOpened on each fragment in the activity's manager that implements
        // MainTabsListener.
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { it.onPharmaciesOpened() }
        // Each event in the channel is received once.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is FilterItemListEvent.ApplyFiltersEvent -> {
                    requireActivity().supportFragmentManager.apply {
                        // A null bundle is replaced by an empty one, so the result is still
                        // delivered under event.key.
                        setFragmentResult(event.key, event.bundle ?: Bundle())
                    }
                    // The result is set before going back in the MainTabs local router, so it is
                    // already posted when this screen leaves.
                    viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()
                }
                is FilterItemListEvent.SearchQueryEvent ->
                    vb.searchLayout.searchInput.setText(event.searchQuery)
            }
        }
        viewModel.state.apply {
            bindProperty(isLoading) { isLoading ->
                vb.progressBar.isVisible = isLoading
            }
            // This property carries a ProductFilterListType. Each of the seven types sets its own
            // title and search hint.
            bindProperty(searchText) { typeFilter ->
                when (typeFilter) {
                    ProductFilterListType.MANUFACTURERS_LINES -> {
                        vb.titleView.text = resources.getString(R.string.filters_manufacturer_lines_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_manufacturer_lines_search)
                    }
                    ProductFilterListType.MANUFACTURERS -> {
                        vb.titleView.text = resources.getString(R.string.filters_manufacturers_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_manufacturers_search)
                    }
                    ProductFilterListType.CATEGORIES -> {
                        vb.titleView.text = resources.getString(R.string.product_categories)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_categories_search)
                    }
                    ProductFilterListType.FORMS -> {
                        vb.titleView.text = resources.getString(R.string.filters_forms_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_forms_search)
                    }
                    ProductFilterListType.DOSAGES -> {
                        vb.titleView.text = resources.getString(R.string.filters_dosages_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_dosages_search)
                    }
                    ProductFilterListType.QUANTITIES -> {
                        vb.titleView.text = resources.getString(R.string.filters_quantities_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_quantities_search)
                    }
                    ProductFilterListType.PACKAGINGS -> {
                        vb.titleView.text = resources.getString(R.string.filters_packagings_title)
                        vb.searchLayout.searchInput.hint = resources.getString(R.string.filters_packagings_search)
                    }
                }
            }
            // CLOSE shows the close label. Any other state shows the apply label.
            bindProperty(applyButtonState) { applyButtonState ->
                vb.applyButton.text =
                    if (applyButtonState == ApplyButtonState.CLOSE) requireContext().getString(R.string.close) else requireContext().getString(
                        R.string.filters_apply_title
                    )
            }
            bindProperty(hasSelection) { hasSelection ->
                vb.clearTextView.isVisible = hasSelection
            }
            // The search field is visible only when the list has no EmptyResult entry. The adapter
            // gets a fresh ItemList each time, with every item bound to controllerProvider.
            bindProperty(filterItems) { filterItems ->
                vb.searchLayout.root.isVisible = filterItems.none { item ->
                    item is FilterItemModel.EmptyResult
                }
                adapter.setItems(ItemList.create().apply {
                    addAll(filterItems, controllerProvider)
                })
            }
        }
        vb.searchLayout.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                with(vb) {
                    // Queries of one or two characters are ignored and the list stays as it was.
                    // An empty query or one of three or more characters filters. Example: "ab"
                    // changes nothing, "abc" filters, and clearing the field shows everything.
                    if (searchLayout.searchInput.text!!.length < 3 && searchLayout.searchInput.text!!.isNotEmpty()) {
                        return
                    }
                }
                val query = vb.searchLayout.searchInput.text.toString()
                // Matching is case-insensitive per type. Manufacturers match on the Russian or
                // English name, and quantities match on their number as text, so 30 matches "30".
                // The resulting models take id, value, total and isChecked from the
                // viewModel.items entries.
                viewModel.state.filterItems.value = viewModel.items
                    .filter { item ->
                        when (item) {
                            is ManufacturerVO -> item.nameRus.contains(query, ignoreCase = true) ||
                                item.nameEng.contains(query, ignoreCase = true)
                            is CatalogVO -> item.name.contains(query, ignoreCase = true)
                            is FormVO -> item.name.contains(query, ignoreCase = true)
                            is DosageVO -> item.name.contains(query, ignoreCase = true)
                            is QuantityVO -> item.quantity.toString().contains(query, ignoreCase = true)
                            is PackagingVO -> item.name.contains(query, ignoreCase = true)
                            else -> item.value.contains("", ignoreCase = false)
                        }
                    }
                    .map { item ->
                        FilterItemModel.FilterItemListData(
                            id = item.id,
                            value = item.value,
                            total = item.total,
                            isChecked = item.isChecked
                        )
                    }
                // The clear button shows only for a non-empty query. The search back button shows
                // after any change that passed the length check.
                vb.searchLayout.clearButton.isVisible = query.isNotEmpty()
                vb.searchLayout.backButton.isVisible = true
            }
        })

        // Setting the text fires the TextWatcher, which restores the full list.
        vb.searchLayout.clearButton.setOnClickListener {
            vb.searchLayout.searchInput.setText("")
        }
        vb.searchLayout.backButton.setOnClickListener {
            viewModel.back()
        }
        // The current search text is passed along with the apply request.
        vb.applyButton.setOnClickListener {
            viewModel.applyFilters(searchInputText = vb.searchLayout.searchInput.text.toString())
        }
        vb.clearTextView.setOnClickListener {
            viewModel.deleteAllChecks()
        }
    }

    /**
     * Handles only a successful result with requestCodeOne. The first recognition hypothesis goes
     * into the search field, which triggers the TextWatcher filtering. If no results are present,
     * the field is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == AppConstants.RequestCode.requestCodeOne -> {
                vb.searchLayout.searchInput.setText(data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0) ?: "")
            }
        }
    }

    companion object
}
