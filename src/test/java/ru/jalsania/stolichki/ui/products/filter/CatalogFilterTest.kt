/*
 * Launches the whole app in each test against the backend that StartApp starts once for the class.
 * It drives the catalog search results, a category list, the product filter screen, its value
 * lists and the pharmacy picker through their views. idle turns the main looper with short sleeps
 * until a condition holds. find searches the whole fragment tree and takes the last match, so the
 * deepest or latest screen of a type wins. Result and category rows are read as visible texts
 * filtered by unit words, and requests are checked through StartApp.backend.received().
 */
package ru.jalsania.stolichki.ui.products.filter

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import javax.inject.Provider
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListScreen
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListViewModel_AssistedFactory_Factory
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.databinding.FragmentFilterItemListBinding
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.PharmaciesSelectableV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list.PharmaciesSelectableListV2Fragment
import ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map.PharmaciesSelectableMapV2Fragment
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/**
 * The product filter: opened from the search results' filter preview, a brand chosen there narrows
 * them and clearing it widens them again, and a pharmacy picked from its pharmacy row narrows them
 * to that pharmacy's stock (its map says when a search finds no pharmacy); opened from a category's filter row, a brand narrows the category's rows.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogFilterTest {
    /**
     * Set by each test's launch, directly or in openFirstCategory. all and find default to its
     * fragment manager, so they throw if called before it is set.
     */
    private lateinit var activity: FragmentActivity

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    /**
     * Returns quietly when the rounds run out, so a timeout surfaces in the assertion or non-null
     * check after the call. The default 1500 rounds with 20 ms sleeps wait at least 30 seconds.
     */
    private fun idle(times: Int = 1500, until: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Each fragment comes before its own descendants. As a result, lastOrNull in find prefers
     * later and deeper fragments.
     */
    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    /**
     * Product rows are recognised by quantity units in their text (" шт" or " табл"). Other
     * visible texts of the list, such as headers, are dropped.
     */
    private fun products(search: SearchProductResultV2Fragment) =
        StartApp.visibleTexts(search.binding.productsListRecyclerView).filter { " шт" in it || " табл" in it }

    /** Chooses the brand Вита-Лайн in the open filter screen and applies it. */
    private fun chooseBrandVitaLine(filter: SearchProductFilterFragment) {
        // The brands row opens the value list, which must be resumed before its view is bound.
        filter.vb.manufacturerFilter.root.performClick()
        idle { find<FilterItemListFragment>()?.isResumed == true }
        val list = FragmentFilterItemListBinding.bind(find<FilterItemListFragment>()!!.requireView())
        idle { StartApp.visibleTexts(list.recyclerView).any { it.startsWith("Вита-Лайн") } }
        // Clicks the laid-out row whose texts begin with the brand's name. first() throws if no
        // such row is drawn.
        val row = (0 until list.recyclerView.childCount).map { list.recyclerView.getChildAt(it) }
            .first { row -> StartApp.visibleTexts(row).any { it.startsWith("Вита-Лайн") } }
        row.performClick()
        // Waiting for the label "Применить" lets the row click take effect before apply is
        // pressed.
        idle { list.applyButton.text == "Применить" }
        list.applyButton.performClick()
        // Back on the filter, brand id 2 must be the only chosen manufacturer before the filter's
        // own apply returns to the list.
        idle { filter.isResumed && filter.viewModel.manufacturersLive.value!!.isNotEmpty() }
        assertEquals(listOf(2L), filter.viewModel.manufacturersLive.value!!.map { it.id })
        filter.vb.applyButton.performClick()
    }

    /** On a phone's screen, where the rows compared fit. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun categorysFiltersControlOpensTheFilterAndABrandChosenThereNarrowsTheCategory() {
        openFirstCategory()
        // The category's list as shown (its view is made anew when the category shows again).
        val list = { find<CatalogFragment>()!!.requireView().requireViewById<RecyclerView>(R.id.list) }
        // Category rows are recognised by their unit words: three show before the brand is chosen,
        // and two after.
        val names = { StartApp.visibleTexts(list()).filter { "шт." in it || " пак." in it || " мл" in it } }
        idle { names().size == 3 }
        // The filters row is the laid-out child that holds filters_preview_subtitle_text.
        // firstNotNullOf throws if no drawn row has one.
        val filtersText = (0 until list().childCount).map { list().getChildAt(it) }
            .firstNotNullOf { it.findViewById<android.widget.TextView?>(R.id.filters_preview_subtitle_text) }
        assertEquals("Фильтры", filtersText.text.toString())
        filtersText.performClick()
        idle { find<SearchProductFilterFragment>()?.isResumed == true }
        chooseBrandVitaLine(find<SearchProductFilterFragment>()!!)
        idle { find<CatalogFragment>()?.isResumed == true && names().size == 2 }
        // The reload must carry category_id=1 and brand 2 as drug_brands[]=2.
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs?category_id=1&") && "drug_brands[]=2" in it })
        assertEquals(listOf("Порошок от простуды с лимоном, 10 пак.", "Спрей для горла 30 мл"), names())
    }

    /** Two brands chosen for a category: the chip of one removed, the other stays the chosen brand. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun removingOneOfTwoBrandChipsOfACategoryKeepsTheOtherBrand() {
        openFirstCategory()
        // Sets two brands straight on the category's filter interactor, without the filter screen,
        // so the preview shows a chip for each.
        val filters = find<CatalogFragment>()!!.viewModel.productFilterInteractor
        filters.setManufacturers(listOf(ManufacturerVO(1, "Фармстандарт"), ManufacturerVO(2, "Вита-Лайн")))
        val list = { find<CatalogFragment>()!!.requireView().requireViewById<RecyclerView>(R.id.list) }
        // Finds the chips list among the laid-out category rows, then the chip naming
        // Фармстандарт. It stays null until both are drawn.
        val chip = {
            (0 until list().childCount).firstNotNullOfOrNull { list().getChildAt(it).findViewById<RecyclerView?>(R.id.filters_preview_items_list) }
                ?.let { chips -> (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { "Производитель: Фармстандарт" in StartApp.visibleTexts(it) } }
        }
        idle { chip() != null }
        chip()!!.performClick()
        // Waits for the stored list to change from two entries. The one left must be brand 2.
        idle { filters.filterRepository.getFilterListType8388608().size != 2 }
        assertEquals(listOf(2L), filters.filterRepository.getFilterListType8388608().map { it.id })
    }

    /** The search results for "таблет" (four products), opened from the catalog's search field. */
    /** Starts the app and opens the catalog's first category, as a tap on it does. */
    private fun openFirstCategory() {
        // The catalog tab is opened through the main tabs' view model. Then the first category's
        // container is clicked, as a tap on it would be.
        activity = StartApp.launch()
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        // findViewHolderForAdapterPosition gives null until position 0 is bound.
        val category = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler)?.findViewHolderForAdapterPosition(0)?.itemView }
        idle { category() != null }
        category()!!.findViewById<android.view.View>(R.id.container)!!.performClick()
        idle { find<CatalogFragment>()?.view != null }
    }

    /**
     * Expects the app already launched with activity set. The catalog root's search field opens
     * the results screen, and "таблет" must give exactly four products.
     */
    private fun searchTablets(): SearchProductResultV2Fragment {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        FragmentCatalogRootBinding.bind(find<CatalogRootFragment>()!!.requireView()).searchBinding.container.performClick()
        idle { find<SearchProductResultV2Fragment>()?.isResumed == true }
        val search = find<SearchProductResultV2Fragment>()!!
        search.binding.toolbar.searchEditText.setText("таблет")
        idle { products(search).size == 4 }
        assertEquals(products(search).toString(), 4, products(search).size)
        return search
    }

    /**
     * The filters preview is the first child of the preview recycler, and null until it is laid
     * out.
     */
    private fun preview(search: SearchProductResultV2Fragment) =
        search.requireView().requireViewById<RecyclerView>(R.id.search_result_filters_preview_recycler).getChildAt(0)

    /** Opens the filter from the results' filter preview. */
    private fun openFilter(search: SearchProductResultV2Fragment, previous: SearchProductFilterFragment? = null): SearchProductFilterFragment {
        idle { preview(search) != null }
        preview(search).requireViewById<android.view.View>(R.id.filters_preview_subtitle_text).performClick()
        // With previous given, it waits for a different filter instance, so the fragment returned
        // is never the one passed in.
        idle { find<SearchProductFilterFragment>().let { it != previous && it?.isResumed == true } }
        return find<SearchProductFilterFragment>()!!
    }

    @Test
    fun brandChosenInTheFilterNarrowsTheResults() {
        activity = StartApp.launch()
        val search = searchTablets()
        val filter = openFilter(search)
        chooseBrandVitaLine(filter)
        // Only the Вита-Лайн tablet remains. substringBefore keeps the first line of each row's
        // text.
        idle { search.isResumed && products(search).size == 1 }
        assertEquals(listOf("Витамин C 500 мг, 30 таблеток"), products(search).map { it.substringBefore("\n") })
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs/brands") })

        // Opened again, the filter holds the brand; clearing all and applying brings every result back.
        val again = openFilter(search, filter)
        // A new filter instance still lists brand 2, so the choice outlives the earlier filter
        // screen.
        assertEquals(listOf(2L), again.viewModel.manufacturersLive.value!!.map { it.id })
        again.vb.clearAllButton.performClick()
        // Clearing empties the chosen brands at once, before apply. Apply then brings all four
        // results back.
        assertEquals(emptyList<Any>(), again.viewModel.manufacturersLive.value)
        again.vb.applyButton.performClick()
        idle { search.isResumed && products(search).size == 4 }
        assertEquals(4, products(search).size)
    }

    @Test
    fun queryTypedInAValueListShowsTheClearButtonThatEmptiesIt() {
        activity = StartApp.launch()
        openFilter(searchTablets()).vb.manufacturerFilter.root.performClick()
        idle { find<FilterItemListFragment>()?.isResumed == true }
        val list = FragmentFilterItemListBinding.bind(find<FilterItemListFragment>()!!.requireView())
        idle { StartApp.visibleTexts(list.recyclerView).any { it.startsWith("Вита-Лайн") } }
        list.searchLayout.searchInput.setText("Вита")
        // No idle runs between typing, checking and clearing, so the clear button's visibility
        // must follow the text immediately in both directions.
        assertTrue(list.searchLayout.clearButton.isVisible)
        list.searchLayout.clearButton.performClick()
        assertEquals("", list.searchLayout.searchInput.text.toString())
        assertFalse(list.searchLayout.clearButton.isVisible)
    }

    @Test
    fun pharmacyPickedInTheFilterNarrowsTheResultsAndShowsOnItsRow() {
        activity = StartApp.launch()
        val search = searchTablets()
        val filter = openFilter(search)
        // Before any pick, the pharmacy row's title is the plain label "Аптека".
        assertEquals("Аптека", filter.vb.pharmacyFilter.titleText.text.toString())
        filter.vb.pharmacyFilter.root.performClick()

        idle { find<PharmaciesSelectableV2Fragment>()?.isResumed == true }
        val pharmacies = find<PharmaciesSelectableV2Fragment>()!!
        // its map: a search with no match says so, a matching one lists the pharmacy
        pharmacies.vb.searchInput.setText("Несуществующая")
        idle { ShadowToast.getTextOfLatestToast() == "Аптеки не найдены" }
        assertEquals("Аптеки не найдены", ShadowToast.getTextOfLatestToast())
        pharmacies.vb.searchInput.setText("Арбат")
        // Map pins are read by address. "Арбат" must leave exactly the one pharmacy at ул. Арбат,
        // 20.
        val onMap = { find<PharmaciesSelectableMapV2Fragment>()!!.mapViewModel.state.pharmacies.valueOrDefault(emptyList()).map { it.item.address } }
        idle { onMap() == listOf("ул. Арбат, 20") }
        assertEquals(listOf("ул. Арбат, 20"), onMap())
        // The clear button switches the picker to its list page. The query is typed again there,
        // so the list is narrowed before a row is taken.
        pharmacies.vb.clearButton.performClick()
        idle { find<PharmaciesSelectableListV2Fragment>()?.view != null }
        pharmacies.vb.searchInput.setText("Арбат")
        val list = find<PharmaciesSelectableListV2Fragment>()!!.requireView().findViewById<RecyclerView>(R.id.pharmacies_list_view)!!
        // Row 0 is the header. Row 1 must show the Arbat address before it is tapped.
        idle { list.childCount == 2 && "ул. Арбат, 20" in StartApp.visibleTexts(list.getChildAt(1)) }
        list.getChildAt(1).performClick()

        // back on the filter, its pharmacy row names the pick; applied, the results keep what that pharmacy holds
        idle { filter.isResumed && "ул. Арбат, 20" in StartApp.visibleTexts(filter.vb.pharmacyFilter.root) }
        assertTrue("ул. Арбат, 20" in StartApp.visibleTexts(filter.vb.pharmacyFilter.root))
        filter.vb.applyButton.performClick()
        idle { search.isResumed && products(search).size == 1 }
        assertEquals(listOf("Парацетамол таблетки 500 мг, 20 шт."), products(search).map { it.substringBefore("\n") })
        // The applied pick is sent as store_id=12 in the drugs request, and only the paracetamol
        // product remains.
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs?") && "store_id=12" in it })
    }

    /** The value list's view model factory, built by its Dagger factory from the app's providers, makes a view model that loads the brands. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun valueListFactoryFromItsDaggerFactoryMakesAViewModelThatLoadsTheBrands() {
        activity = StartApp.launch()
        val app = (activity.application as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // The Params name the MANUFACTURERS list type and the query "таблет". The other arguments
        // are empty lists, zeros, 1L and null.
        val params = FilterItemListScreen.Params("key", ProductFilterListType.MANUFACTURERS, emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), 0, 0, 1L, "таблет", 0L, null, 0L)
        // Builds the view model the way the graph would: the assisted factory from its Dagger
        // factory, fed with the component's providers, then create with the params bundle.
        val viewModel = FilterItemListViewModel_AssistedFactory_Factory(app.localNavigationHolderProvider as Provider<LocalNavigationHolder>,
            app.productInteractorProvider as Provider<ProductInteractor>, app.messageControllerProvider as Provider<MessageController>,
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get().create(bundleOf("filter_item_list_arg_params" to params))
        val brands = { viewModel.state.filterItems.valueOrDefault(emptyList()).filterIsInstance<FilterItemModel.FilterItemListData>().map { it.value } }
        // The brands load asynchronously. The wait is for the full label of the brand, with its
        // name in both scripts.
        idle { "Вита-Лайн (Vita Line)" in brands() }
        assertTrue(brands().toString(), "Вита-Лайн (Vita Line)" in brands())
    }
}
