package ru.jalsania.stolichki.ui.products.v2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The search results, reached from the catalog tab's search bar as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class CatalogSearchResultsTest {
    private lateinit var activity: FragmentActivity
    private var seen = 0

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    @Before
    fun start() {
        seen = StartApp.backend.received().size
        activity = StartApp.launch()
    }

    private fun received() = StartApp.backend.received().drop(seen)

    private fun idle(times: Int = 300, until: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    private fun openSearch(): SearchProductResultV2Fragment {
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        FragmentCatalogRootBinding.bind(find<CatalogRootFragment>()!!.requireView()).searchBinding.container.performClick()
        idle { find<SearchProductResultV2Fragment>()?.isResumed == true }
        return find<SearchProductResultV2Fragment>()!!
    }

    private fun texts(fragment: SearchProductResultV2Fragment) =
        StartApp.visibleTexts(fragment.binding.productsListRecyclerView)

    @Test
    fun typedQueryListsTheProductsFound() {
        val search = openSearch()
        search.binding.toolbar.searchEditText.setText("Парацетамол")
        idle(500) { texts(search).any { "Парацетамол" in it } }
        assertTrue(received().any { it.startsWith("GET drugs?") && "name=" in it })
        assertTrue(texts(search).toString(), texts(search).any { it.startsWith("Парацетамол таблетки") })
    }
}
