/*
 * Exercises product search end to end under Robolectric. Before each case the app is launched, and
 * openSearch reaches the search screen from the catalog tab. Each case sets the query text and
 * polls the main looper with idle until the results list shows the expected rows. Requests are
 * checked against the backend's record, where seen marks how many entries came before the current
 * case, so received() holds only that case's traffic. Some cases skip the UI and build objects
 * straight from the Dagger application component's providers, such as the paging source, the cart
 * interactor or the voice view model factory, to check results directly.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.Manifest
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.os.bundleOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionEvent
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionViewModel_AssistedFactory_Factory
import com.inostudio.dpermissionhelper.PermissionHelper
import javax.inject.Provider
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.StolichkiApp
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.di.component.DaggerApplicationComponent
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.domain.product.datasource.paging3.ProductsPaging3DataSource
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryAdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryView
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.sorting.SortFragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The search results, reached from the catalog tab's search bar as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class CatalogSearchResultsTest {
    /**
     * Replaced by start() before every case.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Size of the backend's request record when the case began; the backend lives for the whole
     * class, so its record keeps earlier cases' requests.
     */
    private var seen = 0

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    @Before
    fun start() {
        // Read before launch, so requests the app sends while starting count toward this case.
        seen = StartApp.backend.received().size
        activity = StartApp.launch()
    }

    /**
     * If 40 requests were recorded before the case and 55 now, this yields the last 15.
     */
    private fun received() = StartApp.backend.received().drop(seen)

    /**
     * Idles the looper, then sleeps 20 ms, for 300 rounds by default; waits on network-backed
     * lists pass 500. A timeout returns silently and leaves the next assertion to report it.
     */
    private fun idle(times: Int = 300, until: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The last match in depth-first walk order, or null when none is attached.
     */
    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    /**
     * Opens the catalog tab through the tabs view model, waits for the catalog root's view and
     * taps its search bar. It then waits until the search screen is resumed and returns that live
     * fragment.
     */
    private fun openSearch(): SearchProductResultV2Fragment {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        FragmentCatalogRootBinding.bind(find<CatalogRootFragment>()!!.requireView()).searchBinding.container.performClick()
        idle { find<SearchProductResultV2Fragment>()?.isResumed == true }
        return find<SearchProductResultV2Fragment>()!!
    }

    /**
     * Only rows attached to the list as children contribute their texts.
     */
    private fun texts(fragment: SearchProductResultV2Fragment) =
        StartApp.visibleTexts(fragment.binding.productsListRecyclerView)

    @Test
    fun typedQueryListsTheProductsFoundWithTheirBrands() {
        val search = openSearch()
        search.binding.toolbar.searchEditText.setText("Парацетамол")
        // Setting the text, without any keyboard action, is enough to start this search.
        idle(500) { texts(search).any { "Парацетамол" in it } }
        // The search must reach the server as a drugs list request with a name parameter.
        assertTrue(received().any { it.startsWith("GET drugs?") && "name=" in it })
        assertTrue(texts(search).toString(), texts(search).any { it.startsWith("Парацетамол таблетки") })
        // An orderable product's add button reads as home's does.
        assertTrue(texts(search).toString(), "В корзину" in texts(search))
        // The sponsored product's showing is reported once.
        assertEquals(setOf(101L), search.viewModel.expandedItemIds)
        // The brands and categories of the results head the list.
        val chips = { StartApp.visibleTexts(search.binding.categoryFilterRecyclerView) }
        // The chips fill separately from the results, so they get their own wait.
        idle { chips().isNotEmpty() }
        assertTrue(chips().toString(), "Производитель: Фармстандарт (Pharmstandard)" in chips())
    }

    @Test
    fun queryWithNoResultsShowsTheNoResultsRowAndTheNextQueryItsOwnRows() {
        val search = openSearch()
        val list = search.binding.productsListRecyclerView
        // Reads the current view holders on each call, so rows replaced by a new query are seen.
        val rows = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
        search.binding.toolbar.searchEditText.setText("Парацетамол")
        idle(500) { texts(search).any { it.startsWith("Парацетамол таблетки") } }
        search.binding.toolbar.searchEditText.setText("Несуществующее")
        // The no-results state is exactly one row, held by the wrong-query holder.
        idle(500) { rows().singleOrNull() is WrongSearchQueryAdapterDelegate.WrongSearchQueryViewHolder }
        assertTrue(rows().toString(), rows().single() is WrongSearchQueryAdapterDelegate.WrongSearchQueryViewHolder)
        search.binding.toolbar.searchEditText.setText("Витамин")
        idle(500) { texts(search).any { it.startsWith("Витамин C") } }
        // Exactly two "Витамин C" rows are expected, with no leftover no-results row.
        assertTrue(texts(search).toString(), texts(search).filter { it.startsWith("Витамин C") }.size == 2)
        assertTrue(rows().none { it is WrongSearchQueryAdapterDelegate.WrongSearchQueryViewHolder })
    }

    @Test
    fun searchPageAsksNothingWithoutQueryOrFiltersFindsACodeByBarcodeAndMarksAnUnknownQuery() {
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Builds a fresh paging source from the app's interactors and loads a refresh page (key 1,
        // size 10) on the IO dispatcher. The cast fails the test if the load gives anything but a
        // page.
        fun firstPage(query: String) = runBlocking(Dispatchers.IO) {
            ProductsPaging3DataSource(
                app.productInteractorProvider.get(), app.cartInteractorProvider.get() as CartInteractor,
                app.authInteractorProvider.get(), DaggerApplicationComponent.HomeProviders.of(app).promotionInteractorProvider.get() as PromotionInteractor,
                app.productFilterInteractorProvider.get() as ProductFilterInteractor, app.filterInfoMapperProvider.get() as FilterInfoMapper
            ).apply { searchQuery = query }.load(PagingSource.LoadParams.Refresh(1, 10, false)) as PagingSource.LoadResult.Page
        }
        // counted from the call on: the start's own screens load products of their own
        val before = StartApp.backend.received().size
        // An empty query yields an empty page.
        assertEquals(emptyList<Any>(), firstPage("").data)
        // The empty query must send no drugs list request.
        assertEquals(emptyList<String>(), StartApp.backend.received().drop(before).filter { it.startsWith("GET drugs?") })
        // A query of digits is looked up by code: the page holds only product 101, and a by-code
        // request is recorded.
        assertEquals(listOf(101L), firstPage("4600000000101").data.map { (it as ProductVO).id })
        assertTrue(received().any { it.startsWith("GET drugs/by-code/4600000000101") })
        // A query with no matches yields a page holding only the WrongSearchQueryView marker,
        // which the list draws as the no-results row.
        assertEquals(listOf(WrongSearchQueryView), firstPage("Несуществующее").data)
    }

    @Test
    fun queryWithNoResultsSaysSoAndItsTapLeadsToTheCatalog() {
        val search = openSearch()
        search.binding.toolbar.searchEditText.setText("Несуществующее")
        val message = "По вашему запросу ничего не найдено. Перейти в каталог"
        idle(500) { message in texts(search) }
        // The message is the list's only visible text.
        assertEquals(listOf(message), texts(search))
        StartApp.touch(search.binding.productsListRecyclerView.requireViewById<View>(R.id.message_text))
        // The tap counts as handled once the catalog root is resumed and no search fragment
        // remains.
        idle { find<CatalogRootFragment>()?.isResumed == true && find<SearchProductResultV2Fragment>() == null }
        assertEquals(null, find<SearchProductResultV2Fragment>())
    }

    @Test
    fun spokenPhraseBecomesTheQuery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val search = openSearch()
        search.binding.toolbar.searchVoiceButton.performClick()
        // Results can only be triggered on an existing recognizer, so the test waits until
        // Robolectric's shadow has one and the voice screen is resumed.
        idle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null && find<SpeechRecognitionFragment>()?.isResumed == true }
        // Delivers a results bundle with one phrase, as a recognizer would; the search field must
        // then hold that phrase, and the list must show matching products.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("Парацетамол")))
        idle(500) { texts(search).any { it.startsWith("Парацетамол таблетки") } }
        assertEquals("Парацетамол", search.binding.toolbar.searchEditText.text.toString())
        assertTrue(texts(search).toString(), texts(search).any { it.startsWith("Парацетамол таблетки") })
    }

    @Test
    fun sortChosenInTheSheetSearchesAgainInThatOrder() {
        val search = openSearch()
        search.binding.toolbar.searchEditText.setText("Парацетамол")
        idle(500) { texts(search).any { "Парацетамол" in it } }
        // Invokes the sort action on the search screen directly, which opens the sort sheet.
        SortProductsAction(search)()
        idle { find<SortFragment>()?.isResumed == true }
        find<SortFragment>()!!.vb.sortTypePriceAscCheckedTextView.performClick()
        // After price ascending is chosen, a new drugs request must carry both the name and the
        // price sort.
        idle(500) { received().any { it.startsWith("GET drugs?") && "name=" in it && "sort=price" in it } }
        assertTrue(received().any { it.startsWith("GET drugs?") && "name=" in it && "&sort=price " in it })
    }

    @Test
    fun countChosenOnAResultRowGoesToTheCart() {
        StartApp.signIn("79990001122")
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Product 102 comes from the product interactor; the cast fails the test if that request
        // did not succeed.
        val product = runBlocking(Dispatchers.IO) { (app.productInteractorProvider.get().getProduct(102) as RequestResult.Success).data }
        // Sets the count to 3 through the search view model, not by tapping a row.
        openSearch().viewModel.updateProductCount(ProductData.Product(product, false), 3, 0)
        val cart = app.cartInteractorProvider.get() as CartInteractor
        // Reads the stored cart, with an empty FactCart when the read fails, and takes countNeed
        // of product 102, or null when the product is absent.
        val inCart = { runBlocking(Dispatchers.IO) { cart.getFactCartSuspend().getOrDefault(FactCart()) }.products.find { it.id == 102L }?.countNeed }
        // The update lands asynchronously, so the test polls until the stored count is 3.
        idle { inCart() == 3 }
        assertEquals(3, inCart())
    }

    /** The voice screen's view model factory, built by its Dagger factory from the app's providers, makes a view model that asks for the microphone. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun speechFactoryFromItsDaggerFactoryMakesAViewModelThatAsksForTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openSearch().binding.toolbar.searchVoiceButton.performClick()
        idle { find<SpeechRecognitionFragment>()?.isResumed == true }
        val speech = find<SpeechRecognitionFragment>()!!
        val app = (RuntimeEnvironment.getApplication() as StolichkiApp).applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl
        // Builds the assisted factory from the app's providers plus a PermissionHelper bound to
        // the live voice fragment, then creates a view model from that fragment's arguments.
        val viewModel = SpeechRecognitionViewModel_AssistedFactory_Factory(app.messageControllerProvider as Provider<MessageController>,
            app.resourcesManagerProvider as Provider<ResourcesManager>, Provider { PermissionHelper(speech) },
            app.dispatchersProviderProvider as Provider<DispatchersProvider>).get().create(speech.requireArguments())
        var event: SpeechRecognitionEvent? = null
        // Polls the event channel without suspending; the first event received must be the
        // permission request, even though the permission was granted above.
        idle { event = viewModel.events.tryReceive().getOrNull(); event != null }
        assertEquals(SpeechRecognitionEvent.RequestPermission, event)
    }
}
