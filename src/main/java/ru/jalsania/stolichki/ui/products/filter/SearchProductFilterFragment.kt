/*
 * Renders the product search filter screen and turns taps on it into calls on
 * SearchProductFilterViewModel. The city and pharmacy rows each show one observed name. Seven list
 * rows each show a count and a horizontal list whose controller removes one item or resets the
 * filter by a fixed id. Price inputs hand edits and focus to listener classes and take observed
 * text back. Results from other screens arrive through activity-level fragment result listeners,
 * and one-off events such as errors, the city picker and deep links come back through
 * handleViewEvent.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.DosageVO
import ru.jalsania.model.domain.product.vo.FormVO
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.domain.product.vo.QuantityVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.databinding.FragmentFilteringBinding
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.products.adapter.FilterHorizontalListController
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel.ApplyFiltersEvent
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel.FilterCityDialog
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel.FilterCityError
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel.FilterPharmacyError
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterViewModel.OpenDeepLink
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.promotion.filters.BannerFiltersController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.ViewUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class SearchProductFilterFragment : BaseFragment(R.layout.fragment_filtering) {

    /**
     * Bound to the fragment's root view, so it may be read only while that view exists, between
     * onViewCreated and onDestroyView.
     */
    val vb: FragmentFilteringBinding by viewBinding(FragmentFilteringBinding::bind)

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory runs only when no instance
     * exists yet and the same view model outlives view recreation. LazyThreadSafetyMode.NONE skips
     * locking, which relies on every first access coming from the main thread, as lifecycle and
     * click callbacks do.
     */
    override val viewModel: SearchProductFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            SearchProductFilterViewModelFactory(this)
        )[SearchProductFilterViewModel::class.java]
    }

    /**
     * Lateinit and read by SearchProductFilterViewModelFactory, so touching viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SearchProductFilterViewModel_AssistedFactory

    /**
     * Opens other screens by tag; used here for the city picker in handleViewEvent.
     */
    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    // Filter type flags passed to the view model
    private val manufacturerAdapter = EasyAdapter()
    /**
     * Called for a tapped cell of the manufacturer list. A cell whose value is empty resets the
     * whole filter with this row's id, and any other cell removes just that item. The six other
     * list controllers below follow the same rule, each with its own fixed id.
     */
    private val manufacturerController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(8388608)
        } else {
            viewModel.removeFilterItem(filterId = 8388608, item = item)
        }
    }

    private val manufacturerLinesAdapter = EasyAdapter()
    /**
     * Same rule for manufacturer lines, with that row's id.
     */
    private val manufacturerLinesController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(16777216)
        } else {
            viewModel.removeFilterItem(filterId = 16777216, item = item)
        }
    }

    private val categoriesAdapter = EasyAdapter()
    /**
     * Same rule for categories.
     */
    private val categoriesController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(33554432)
        } else {
            viewModel.removeFilterItem(filterId = 33554432, item = item)
        }
    }

    private val formsAdapter = EasyAdapter()
    /**
     * Same rule for forms.
     */
    private val formsController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(67108864)
        } else {
            viewModel.removeFilterItem(filterId = 67108864, item = item)
        }
    }

    private val dosagesAdapter = EasyAdapter()
    /**
     * Same rule for dosages.
     */
    private val dosagesController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(134217728)
        } else {
            viewModel.removeFilterItem(filterId = 134217728, item = item)
        }
    }

    private val quantitiesAdapter = EasyAdapter()
    /**
     * Same rule for quantities.
     */
    private val quantitiesController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(268435456)
        } else {
            viewModel.removeFilterItem(filterId = 268435456, item = item)
        }
    }

    private val packagingsAdapter = EasyAdapter()
    /**
     * Same rule for packagings.
     */
    private val packagingsController = FilterHorizontalListController { item ->
        if (item.value.isEmpty()) {
            viewModel.resetFilter(536870912)
        } else {
            viewModel.removeFilterItem(filterId = 536870912, item = item)
        }
    }

    private val bannerAdapter = EasyAdapter()
    /**
     * Chooses the action for a tapped banner. A nonzero saleAdvId opens the promotion details
     * screen with that id, and zero posts OpenDeepLink with the banner's link, which
     * handleViewEvent launches. For example, saleAdvId 42 builds the details bundle, while
     * saleAdvId 0 opens the link.
     */
    private val bannerFiltersController = BannerFiltersController {
        val model = viewModel
        val promotionId = it.saleAdvId
        if (promotionId != 0L) {
            // Banner linked to a promotion opens its details screen
            val bundle = Bundle()
            // The parcel key and the screen key on the next line are plain strings, so a typo in
            // either is not caught at compile time.
            bundle.putParcelable("promotion_details_arg_params", PromotionDetailsScreen.Params(promotionId))
            com.google.android.material.datepicker.d.x(bundle, model.getRouter(), "promotion_details_fragment_screen")
        } else {
            // Posted on the view model's event stream rather than opened here, so the launch goes
            // through handleViewEvent like the other events.
            BaseViewModel.postEvent(model.eventLiveData, OpenDeepLink(it.link))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener spans the whole fragment lifecycle rather than
        // one view. With this fragment as LifecycleOwner, results are delivered only once it is at
        // least STARTED, and the listener is dropped when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "search_filter_city_selectable_fragment_result",
            this,
            FilterResultListener(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks only at fragments added directly to the activity's FragmentManager, not nested
        // child fragments, and tells each MainTabsListener among them that this screen opened.
        val pairs = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
        pairs.forEach { it.onPharmaciesOpened() }
        // The integer given to each FilterClickListener selects its action. A row's root and its
        // arrow icon get separate numbers, and no two views here share one.
        vb.clearButton.setOnClickListener(FilterClickListener(this, 13))
        vb.applyButton.setOnClickListener(FilterClickListener(this, 1))
        vb.cityFilter.apply {
            titleText.text = resources.getString(R.string.select_city)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 6))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 7))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }
        // Registered again on every view creation. FragmentManager keeps one listener per key, so
        // the new one replaces the previous one and results are not delivered twice.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "search_filter_list_item_request_key",
            this,
            FilterResultListener(this, 1)
        )
        // One decoration object is shared by all seven horizontal lists, giving an 8 dp gap
        // converted to pixels by ViewUtils.dpToPx. Each view creation makes new RecyclerViews, so
        // the decoration is added once per list.
        val dividerDecoration = VerticalDividerItemDecoration
            .Builder(activity)
            .size(ViewUtils.dpToPx(8f))
            .colorResId(R.color.cart_items_separator_color)
            .build()

        // Every list row gets the same setup: a horizontal LinearLayoutManager, its own adapter,
        // the shared divider, and click numbers for the row and its icon.
        vb.manufacturerFilter.apply {
            titleText.text = resources.getString(R.string.search_field_manufacturer)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = manufacturerAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 8))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 9))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.manufacturerLinesFilter.apply {
            titleText.text = resources.getString(R.string.manufacturer_lines)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = manufacturerLinesAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 10))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 11))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.categoryFilter.apply {
            titleText.text = resources.getString(R.string.search_field_category)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = categoriesAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 12))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 14))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.formsFilter.apply {
            titleText.text = resources.getString(R.string.search_field_form)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = formsAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 15))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 16))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.dosagesFilter.apply {
            titleText.text = resources.getString(R.string.search_field_dosage)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = dosagesAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 17))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 18))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.quantitiesFilter.apply {
            titleText.text = resources.getString(R.string.search_field_quantity)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = quantitiesAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 19))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 20))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        vb.packagingFilter.apply {
            titleText.text = resources.getString(R.string.search_field_packaging)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = packagingsAdapter
            recyclerView.addItemDecoration(dividerDecoration)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 2))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 3))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        // The pharmacy row shows a single name rather than a list, so it gets no RecyclerView
        // setup.
        vb.pharmacyFilter.apply {
            titleText.text = resources.getString(R.string.search_field_pharmacy)
            root.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 4))
            iconImage.setOnClickListener(FilterClickListener(this@SearchProductFilterFragment, 5))
            iconImage.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_right))
        }

        // The max price input uses index 0 and the min price input index 1, both for these editor
        // action listeners and for the focus listeners below, so the two sets stay paired.
        vb.maxPriceFilter.apply {
            titleText.text = resources.getString(R.string.search_field_to_price)
            priceInput.setOnEditorActionListener(
                FilterEditorActionListener(
                    this@SearchProductFilterFragment,
                    0,
                )
            )
        }

        vb.minPriceFilter.apply {
            titleText.text = resources.getString(R.string.search_field_from_price)
            priceInput.setOnEditorActionListener(
                FilterEditorActionListener(
                    this@SearchProductFilterFragment,
                    1,
                )
            )
        }

        // Focus changes use the same indices as the editor listeners: 0 for max, 1 for min.
        vb.maxPriceFilter.priceInput.onFocusChangeListener =
            FilterFocusChangeListener(this, 0)

        vb.minPriceFilter.priceInput.onFocusChangeListener =
            FilterFocusChangeListener(this, 1)

        vb.clearAllButton.setOnClickListener(FilterClickListener(this, 0))

        // Banners use a vertical list with no divider, unlike the filter rows.
        vb.bannerList.apply {
            adapter = bannerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // An empty name hides both the label chip and the count. The label text is set only for a
        // non-empty name, so a hidden chip keeps its previous text.
        viewModel.cityNameLive.observe(viewLifecycleOwner) {
            vb.cityFilter.name.root.visibility =
                if (it != "") View.VISIBLE else View.GONE
            vb.cityFilter.count.visibility = if (it != "") View.VISIBLE else View.GONE
            if (it.isNotEmpty()) {
                vb.cityFilter.name.labelText.text = it
            }
        }

        // Same rule as the city row, for the chosen pharmacy.
        viewModel.pharmacyNameLive.observe(viewLifecycleOwner) {
            vb.pharmacyFilter.name.root.visibility =
                if (it != "") View.VISIBLE else View.GONE
            vb.pharmacyFilter.count.visibility = if (it != "") View.VISIBLE else View.GONE
            if (it.isNotEmpty()) {
                vb.pharmacyFilter.name.labelText.text = it
            }
        }

        // The count shows items.size, while the list gets one extra default-constructed
        // ManufacturerVO put first, so three selections give a count of 3 and four cells. On empty
        // only the list is hidden, and the adapter keeps its last items until a non-empty update
        // replaces them.
        viewModel.manufacturersLive.observe(viewLifecycleOwner) { items ->
            vb.manufacturerFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.manufacturerFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.manufacturerFilter.recyclerView.visibility = View.GONE
            } else {
                vb.manufacturerFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                // The leading default item also goes through manufacturerController, so tapping it
                // is decided by its value like any other cell.
                itemList.addAll(listOf(ManufacturerVO()) + items, manufacturerController)
                manufacturerAdapter.setItems(itemList)
            }
        }

        // Same shape as the manufacturer row, with its own controller so removals use the
        // manufacturer lines id.
        viewModel.manufacturerLinesLive.observe(viewLifecycleOwner) { items ->
            vb.manufacturerLinesFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.manufacturerLinesFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.manufacturerLinesFilter.recyclerView.visibility = View.GONE
            } else {
                vb.manufacturerLinesFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(ManufacturerVO()) + items, manufacturerLinesController)
                manufacturerLinesAdapter.setItems(itemList)
            }
        }

        // Same pattern, with a leading CatalogVO.
        viewModel.categoriesLive.observe(viewLifecycleOwner) { items ->
            vb.categoryFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.categoryFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.categoryFilter.recyclerView.visibility = View.GONE
            } else {
                vb.categoryFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(CatalogVO()) + items, categoriesController)
                categoriesAdapter.setItems(itemList)
            }
        }

        viewModel.formsLive.observe(viewLifecycleOwner) { items ->
            vb.formsFilter.count.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.formsFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.formsFilter.recyclerView.visibility = View.GONE
            } else {
                vb.formsFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(FormVO()) + items, formsController)
                formsAdapter.setItems(itemList)
            }
        }

        viewModel.dosagesLive.observe(viewLifecycleOwner) { items ->
            vb.dosagesFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.dosagesFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.dosagesFilter.recyclerView.visibility = View.GONE
            } else {
                vb.dosagesFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(DosageVO()) + items, dosagesController)
                dosagesAdapter.setItems(itemList)
            }
        }

        // The leading QuantityVO is built with explicit arguments, and like the other rows it adds
        // one cell beyond the count.
        viewModel.quantitiesLive.observe(viewLifecycleOwner) { items ->
            vb.quantitiesFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.quantitiesFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.quantitiesFilter.recyclerView.visibility = View.GONE
            } else {
                vb.quantitiesFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(QuantityVO(0, false, 0)) + items, quantitiesController)
                quantitiesAdapter.setItems(itemList)
            }
        }

        viewModel.packagingsLive.observe(viewLifecycleOwner) { items ->
            vb.packagingFilter.count.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
            vb.packagingFilter.count.text = items.size.toString()

            if (items.isEmpty()) {
                vb.packagingFilter.recyclerView.visibility = View.GONE
            } else {
                vb.packagingFilter.recyclerView.visibility = View.VISIBLE
                val itemList = ItemList()
                itemList.addAll(listOf(PackagingVO(0, "", "", false)) + items, packagingsController)
                packagingsAdapter.setItems(itemList)
            }
        }

        // Writes the text only when it differs from what is shown, ignoring case, so an update
        // that echoes the user's typing leaves the text and cursor alone. When it does write, the
        // cursor moves to the end: for "1500" the selection goes to 4.
        viewModel.minPriceLive.observe(viewLifecycleOwner) {
            if (!vb.minPriceFilter.priceInput.text.toString().equals(it, true)) {
                vb.minPriceFilter.priceInput.setText(it)
                vb.minPriceFilter.priceInput.setSelection(it.length)
            }
        }

        // Same echo guard as the min price input.
        viewModel.maxPriceLive.observe(viewLifecycleOwner) {
            if (!vb.maxPriceFilter.priceInput.text.toString().equals(it, true)) {
                vb.maxPriceFilter.priceInput.setText(it)
                vb.maxPriceFilter.priceInput.setSelection(it.length)
            }
        }

        // Only a true value acts, hiding the manufacturer row. False never shows it again for this
        // view.
        viewModel.showPharmacyLive.observe(viewLifecycleOwner) {
            if (it) {
                vb.manufacturerFilter.root.visibility = View.GONE
            }
        }

        // While loading, the progress bar shows, and the rows listed here and the clear-all button
        // stop taking taps. Both price inputs are disabled outright. The forms, dosages,
        // quantities and packaging rows and clearButton are not touched here.
        viewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            vb.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            vb.applyButton.isClickable = !isLoading
            vb.cityFilter.root.isClickable = !isLoading
            vb.cityFilter.iconImage.isClickable = !isLoading
            vb.pharmacyFilter.root.isClickable = !isLoading
            vb.pharmacyFilter.iconImage.isClickable = !isLoading
            vb.manufacturerFilter.root.isClickable = !isLoading
            vb.manufacturerFilter.iconImage.isClickable = !isLoading
            vb.manufacturerLinesFilter.root.isClickable = !isLoading
            vb.manufacturerLinesFilter.iconImage.isClickable = !isLoading
            vb.categoryFilter.root.isClickable = !isLoading
            vb.categoryFilter.iconImage.isClickable = !isLoading
            vb.minPriceFilter.priceInput.isEnabled = !isLoading
            vb.maxPriceFilter.priceInput.isEnabled = !isLoading
            vb.clearAllButton.isClickable = !isLoading
        }

        // An empty message is skipped, so posting an empty string shows nothing.
        viewModel.showToast.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }

        // A true value hides the pharmacy row. As with the other visibility flags, false does not
        // bring it back.
        viewModel.hasCompilationLive.observe(viewLifecycleOwner) {
            if (it) {
                vb.pharmacyFilter.root.visibility = View.GONE
            }
        }

        // A true value hides the category row.
        viewModel.showCityLive.observe(viewLifecycleOwner) {
            if (it) {
                vb.categoryFilter.root.visibility = View.GONE
            }
        }

        // Each update builds a fresh ItemList that replaces every banner in the adapter. The list
        // is cast to List<BannerVO> without a check.
        viewModel.bannersLive.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            bannerAdapter.setItems(ItemList.create().apply { addAll(items as List<BannerVO>, bannerFiltersController) })
        }

        // Paired with the removal in onDestroyView. The same instance and the same observer (the
        // window's, which outlives this view's detaching) must be used for both calls.
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    @JvmField var isKeyboardVisible = false
    @JvmField var wasKeyboardVisible = false
    @JvmField var isMaxPriceFocused = false
    @JvmField var isMinPriceFocused = false
    /**
     * Created once per fragment instance, so the same object is added on every onViewCreated and
     * removed on every onDestroyView.
     */
    private val globalLayoutListener = SearchFilterKeyboardListener(this)

    override fun onDestroyView() {
        // Done before super.onDestroyView, while the listener may still read the binding.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Handles this screen's own events and passes any other to BaseFragment.
     */
    override fun handleViewEvent(event: ViewEvent) {
        // ApplyFiltersEvent sends an empty Bundle under event.key on the activity's
        // FragmentManager, so the receiver gets a signal with no payload. The two error cases only
        // show an OK dialog with a fixed title.
        when (event) {
            is ApplyFiltersEvent -> requireActivity().supportFragmentManager.setFragmentResult(
                event.key,
                Bundle(),
            )
            is FilterCityError -> AndroidUtils.createOkDialog(
                context = requireContext(),
                title = requireContext().getString(R.string.select_city_for_pharmacy),
                okText = requireContext().getString(android.R.string.ok),
            ).show()
            is FilterPharmacyError -> AndroidUtils.createOkDialog(
                context = requireContext(),
                title = requireContext().getString(R.string.select_pharmacy_for_search),
                okText = requireContext().getString(android.R.string.ok),
            ).show()
            is FilterCityDialog -> {
                // regionName is left empty. The result comes back under
                // "search_filter_city_selectable_fragment_result", the key registered in onCreate.
                val bundle = Bundle()
                bundle.putParcelable(
                    "city_selectable_arg_params", CitySelectableScreen.Params(
                        resultKey = "search_filter_city_selectable_fragment_result",
                        regionName = "",
                    )
                )
                // Opened by tag through the injected builder, with the bundle built above.
                searchProductsViewBuilder.showWithArgs(
                    requireActivity(),
                    "SearchProducts.Filter.City",
                    bundle
                )
            }
            is OpenDeepLink -> DeepLinkImpl(requireContext(), event.link).launchIntent()
            else -> super.handleViewEvent(event)
        }
    }

    companion object
}
