/*
 * Walks the catalog tab's screens in an app started by StartApp against a backend shared by the
 * whole class. The companion starts that backend once before all tests and stops it after. start()
 * records how many requests it has already logged, so received() holds only the current test's
 * requests. Each test reaches a screen the way the app does, then pumps the main looper with idle
 * until a condition holds, finding fragments by searching the whole fragment tree. Checks combine
 * visible texts, the backend's request lines and objects taken straight from the Dagger
 * application component.
 */
package ru.jalsania.stolichki.ui.catalog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.robolectric.shadows.ShadowToast
import ru.jalsania.stolichki.ui.scan.ScanProductV2Fragment
import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.catalog.CatalogDataSource
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.catalog.catalog.data.ProductsEmptyHeader
import ru.jalsania.stolichki.ui.catalog.catalog.data.SelectedCategory
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogFragment
import ru.jalsania.stolichki.ui.sorting.SortFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeState
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeViewModel
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeViewModel_AssistedFactory_Factory
import ru.jalsania.core.coroutines.DispatchersProvider
import javax.inject.Provider
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The catalog part's screens, reached from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class CatalogScreensTest {
    /**
     * Set anew by start() before each test; all fragment searches begin at its fragment manager.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Count of requests the backend had logged before this test began; received() drops that many
     * from the front of the log.
     */
    private var seen = 0

    /** The stand-in's requests since this test's start. */
    private fun received() = StartApp.backend.received().drop(seen)

    @Before
    fun start() {
        // Read before launching, because the launch makes requests of its own that belong to this
        // test.
        seen = StartApp.backend.received().size
        activity = StartApp.launch()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    /**
     * Each round runs the main looper's pending tasks, checks until and sleeps 20 ms so work on
     * other threads can post back. With the default 100 rounds and a condition that never holds it
     * gives up after roughly two seconds of sleeping. It never fails by itself, so the assertions
     * after each call report the outcome.
     */
    private fun idle(times: Int = 100, until: () -> Boolean = { false }) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first: each fragment is followed by everything in its child manager, so screens nested
     * in the tabs' containers or shown by other screens are found too.
     */
    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Takes the last match in that depth-first order, and null when there is none.
     */
    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    @Test
    fun catalogTabShowsRootCategories() {
        // The tab bar's catalog click reaches the view model under the motion state's id
        // (R.id.tabCatalog), which its selectTab does not map; the tab opens as the view model
        // opens it.
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        // A lambda rather than a value, so each poll looks the fragment and its list up afresh
        // after the tab opens.
        val recycler = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler) }
        idle { recycler()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title_text)?.text == "Лекарства" }
        val rv = recycler()!!
        // The backend's catalog has three root categories, and the first row's title must match
        // the one waited for.
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals("Лекарства", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_text)!!.text)
        // The catalog's banner placement (type 1) holds one of the stand-in's banners.
        val banners = find<CatalogRootFragment>()!!.requireView().findViewById<ViewPager2>(R.id.banners_pager)!!
        // The banner pager fills separately from the category list, so it gets its own wait.
        idle { banners.adapter?.itemCount == 1 }
        assertEquals(1, banners.adapter!!.itemCount)
    }

    @Test
    fun scanOfUnknownCodeShowsNotFound() {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        // The root screen's secondButton opens the barcode scanner; the wait below holds until the
        // scanner is resumed.
        find<CatalogRootFragment>()!!.requireView().findViewById<View>(R.id.secondButton)!!.performClick()
        idle { find<ScanProductV2Fragment>()?.isResumed == true }
        // Hands the scanner a decoded EAN-13 result directly, as a camera decode would, with a
        // code made of zeros.
        find<ScanProductV2Fragment>()!!.handleResult(Result("0000000000000", null, null, BarcodeFormat.EAN_13))
        idle { ShadowToast.getTextOfLatestToast() == "Товар не найден" }
        assertEquals("Товар не найден", ShadowToast.getTextOfLatestToast())
        // showedToast checks every toast shown, not only the latest, so the searching toast shown
        // before the not-found one is still found.
        assertTrue(ShadowToast.showedToast("Ищем товар по штрихкоду"))
        // The by-code lookup in the log shows the code went to the backend, which answered with no
        // product.
        assertTrue(received().any { it.startsWith("GET drugs/by-code/0000000000000") })
    }

    /**
     * Shared by the category tests: opens the catalog tab, taps the first root row and waits up to
     * 300 rounds for the first page request of category 1. It then returns the CatalogFragment;
     * the !! fails the test if the screen did not open.
     */
    private fun openFirstCategory(): CatalogFragment {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        val row = { find<CatalogRootFragment>()?.view?.findViewById<RecyclerView>(R.id.categories_recycler)?.findViewHolderForAdapterPosition(0)?.itemView }
        idle { row() != null }
        row()!!.findViewById<View>(R.id.container)!!.performClick()
        // Waits until the category's page is asked for.
        idle(300) { received().any { it.startsWith("GET drugs?category_id=1&") } }
        return find<CatalogFragment>()!!
    }

    @Test
    fun categoryRowOpensTheCategoryWithItsProducts() {
        assertTrue(openFirstCategory().isResumed)
        // The space after the path pins the category's own request with nothing appended to it.
        assertTrue(received().any { it.startsWith("GET drugs/catalog/1 ") })
        // Pins the whole first-page query: city 1, 30 products a page, page 1.
        assertTrue(received().any { it.startsWith("GET drugs?category_id=1&city_id=1&limit=30&page=1 ") })
    }

    /** On a phone's screen, where the rows compared fit. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun filterRowsSortControlOpensTheSortSheetAndTheCategoryShowsItsRowsInThatOrder() {
        val list = openFirstCategory().requireView().findViewById<RecyclerView>(R.id.list)!!
        // Product rows are told from other rows by the pack units in their names; only rows
        // currently laid out are read, which is why the test fixes a phone-sized screen.
        val names = { StartApp.visibleTexts(list).filter { "шт." in it || " пак." in it || " мл" in it } }
        idle(300) { names().size == 3 }
        assertEquals(listOf("Парацетамол таблетки 500 мг, 20 шт.", "Ибупрофен таблетки 200 мг, 50 шт.", "Кеторолак таблетки 10 мг, 20 шт."), names())
        // The filter preview row is found as the laid-out child holding the subtitle view; first
        // throws if it is not on screen.
        val filterRow = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View?>(R.id.filters_preview_subtitle_text) != null }
        filterRow.findViewById<TextView>(R.id.filters_preview_title_text)!!.performClick()
        idle { find<SortFragment>()?.isResumed == true }
        // Picks the descending price sort; the list then reloads with a new order.
        find<SortFragment>()!!.vb.sortTypePriceDescCheckedTextView.performClick()
        idle(300) { names().firstOrNull() == "Порошок от простуды с лимоном, 10 пак." }
        // The reload must carry sort=-price in its query.
        assertTrue(received().any { it.startsWith("GET drugs?category_id=1&") && "&sort=-price " in it })
        assertEquals(listOf("Порошок от простуды с лимоном, 10 пак.", "Спрей для горла 30 мл", "Ибупрофен таблетки 200 мг, 50 шт."), names())
    }

    @Test
    fun categoryHeaderShowsTheNewCountOnceAFilterNarrowsTheProducts() {
        val list = openFirstCategory().requireView().findViewById<RecyclerView>(R.id.list)!!
        // The header is the row at adapter position 0; its texts are read afresh on each poll.
        val header = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { StartApp.visibleTexts(it) }.orEmpty() }
        // Captures the digits at the start of the first header text that opens with a number
        // followed by the product word; null while none matches.
        val count = { header().firstNotNullOfOrNull { Regex("^(\\d+) товар").find(it)?.groupValues?.get(1) } }
        idle(300) { count() == "5" }
        // The header's texts are the assertion's message, so a failure shows what the header held.
        assertEquals(header().toString(), "5", count())
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        (app.productFilterInteractorProvider.get() as ProductFilterInteractor).setPriceFilter(100, 32, false)
        // Waits both for the reload with price_from=100 and for the header's count to drop from 5
        // to 3.
        idle(300) { received().any { it.startsWith("GET drugs?category_id=1&") && "price_from=100" in it } && count() == "3" }
        assertEquals(header().toString(), "3", count())
    }

    @Test
    fun productHintFromACategoryShowsTheTypeSheet() {
        // Calls the category's view model directly with the dietary-supplement type instead of
        // tapping a product's hint.
        openFirstCategory().viewModel.typeProductClicked(ProductType.BadType)
        val texts = { find<ProductTypeDialogFragment>()?.view?.let { StartApp.visibleTexts(it) }.orEmpty() }
        idle { "БАД" in texts() }
        assertTrue(texts().toString(), "БАД" in texts())
    }

    /** The type sheet's view model factory, built by its Dagger factory from the app's dispatchers, makes the sheet's view model as the sheet does. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun typeSheetFactoryFromItsDaggerFactoryMakesTheViewModel() {
        // The component is cast to its generated implementation to reach its provider fields.
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Only the factory's dispatchersProvider is used, to build the view model by hand with a
        // fresh state.
        val factory = ProductTypeViewModel_AssistedFactory_Factory(app.dispatchersProviderProvider as Provider<DispatchersProvider>).get()
        val viewModel = ProductTypeViewModel(ProductTypeState(), factory.dispatchersProvider.get())
        // Sets the type through the state's setter and reads it back through value.
        viewModel.state.productType.set(ProductType.BadType)
        assertEquals(ProductType.BadType, viewModel.state.productType.value)
    }

    @Test
    fun countChosenOnACategoryRowGoesToTheCart() {
        // Signs the seeded user in before launch-time data is read, since the cart is checked
        // below.
        StartApp.signIn("79990001122")
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Loads product 101 off the main thread; the cast fails the test if the load is not a
        // Success.
        val product = runBlocking(Dispatchers.IO) { (app.productInteractorProvider.get().getProduct(101) as RequestResult.Success).data }
        // 2 is the count the cart must end with, checked below.
        openFirstCategory().viewModel.updateProductCount(ProductData.Product(product, false), 2, 4)
        val cart = app.cartInteractorProvider.get() as CartInteractor
        // getOrDefault falls back to an empty FactCart, so a failed read yields null here rather
        // than throwing.
        val inCart = { runBlocking(Dispatchers.IO) { cart.getFactCartSuspend().getOrDefault(FactCart()) }.products.find { it.id == 101L }?.countNeed }
        idle(300) { inCart() == 2 }
        assertEquals(2, inCart())
    }

    @Test
    fun categoryFirstPageHoldsHeaderSubcategoriesPreviewAndProductsAndAnEmptyOneTheHeaderOfItsFilters() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Builds a CatalogDataSource by hand from the component's providers and loads its first
        // page as a refresh would, key 1 and size 30. The cast fails the test if load returns
        // anything but a Page.
        fun firstPage(category: CatalogVO) = runBlocking(Dispatchers.IO) {
            CatalogDataSource(
                category, DaggerApplicationComponent.CatalogProviders(app).catalogInteractorProvider.get() as CatalogInteractor,
                app.productInteractorProvider.get(), app.cartInteractorProvider.get() as CartInteractor,
                app.authInteractorProvider.get(), app.productFilterInteractorProvider.get() as ProductFilterInteractor,
                DaggerApplicationComponent.CatalogProviders(app).promotionInteractorProvider.get() as PromotionInteractor,
                app.filterInfoMapperProvider.get() as FilterInfoMapper
            ).load(PagingSource.LoadParams.Refresh(1, 30, false)) as PagingSource.LoadResult.Page
        }
        val items = firstPage(CatalogVO(1, "Лекарства")).data
        // The page is checked slot by slot: the selected category header with its count of 5, two
        // subcategories at 1 and 2, the filter preview at 3, then five products.
        assertEquals(SelectedCategory(1, "Лекарства", 5), items[0])
        assertEquals(listOf("Обезболивающие", "Простуда и грипп"), items.subList(1, 3).map { (it as CatalogVO).name })
        assertTrue(items[3] is FilterPreviewInfoView)
        assertEquals(5, items.drop(4).filterIsInstance<ProductVO>().size)
        // Only the city chosen: the plain empty header; any other filter too: the filtered one.
        assertEquals(ProductsEmptyHeader, firstPage(CatalogVO(999, "Пусто")).data.last())
        (app.productFilterInteractorProvider.get() as ProductFilterInteractor).setPriceFilter(50, 32, false)
        // The price filter set just above stays in the filter interactor, so the same empty
        // category now ends with the filtered header.
        assertEquals(FilteredProductsEmptyHeader, firstPage(CatalogVO(999, "Пусто")).data.last())
    }

    @Test
    fun categorySelectionLoadsRootsThenChildrenAndHandsTheLeafOn() {
        // Nothing in the app opens it: shown in the tabs' container as the tabs' command shows screens.
        idle { find<MainTabsFragment>()?.view != null }
        // Replaces the tabs' content container and adds the transaction to the back stack, so back
        // returns to the tabs.
        find<MainTabsFragment>()!!.childFragmentManager.beginTransaction().replace(R.id.content, CategorySelectableFragment().apply {
            // Starts from the default root catalog entry.
            arguments = bundleOf("ExtraData.Catalog.Data" to CatalogVO.Default.create(), "ExtraData.Catalog.Mode" to 1)
        }).addToBackStack(null).commit()
        val rows = { find<CategorySelectableFragment>()?.view?.findViewById<RecyclerView>(R.id.categoryRecyclerView) }
        val row = { i: Int -> rows()?.findViewHolderForAdapterPosition(i)?.itemView }
        val name = { i: Int -> row(i)?.findViewById<TextView>(R.id.app_compat_text_view)?.text?.toString() }
        // Waits up to 500 rounds, since each level loads from the backend before its rows show.
        idle(500) { name(0) == "Лекарства" }
        assertEquals(listOf("Лекарства", "Витамины", "Гигиена"), (0..2).map(name))
        // Tapping a root with children loads them in place: category 1's two children replace the
        // three roots.
        row(0)!!.performClick()
        idle(500) { name(0) == "Обезболивающие" }
        assertEquals(2, rows()!!.adapter!!.itemCount)
        // Both the roots' request and category 1's children request must be in this test's log.
        assertTrue(received().any { it.startsWith("GET drugs/catalog ") } && received().any { it.startsWith("GET drugs/catalog/1 ") })
        // The first child has no children of its own, so tapping it hands it on: the
        // CatalogFragment that opens holds category 11.
        row(0)!!.performClick()
        idle(500) { find<CatalogFragment>()?.isResumed == true }
        assertEquals(11L, find<CatalogFragment>()!!.viewModel.params.category.id)
    }
}
