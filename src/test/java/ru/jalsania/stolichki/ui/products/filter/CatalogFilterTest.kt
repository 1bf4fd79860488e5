package ru.jalsania.stolichki.ui.products.filter

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.databinding.FragmentFilterItemListBinding
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.products.filter.item_list.FilterItemListFragment
import ru.jalsania.stolichki.ui.products.v2.FilterPreviewClick
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultV2Fragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** The filter of the search results, opened from them as a user does; a brand chosen there narrows them. */
@RunWith(RobolectricTestRunner::class)
class CatalogFilterTest {
    private lateinit var activity: FragmentActivity

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    private fun idle(times: Int = 500, until: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    private fun products(search: SearchProductResultV2Fragment) =
        StartApp.visibleTexts(search.binding.productsListRecyclerView).filter { " шт" in it || " табл" in it }

    @Test
    fun brandChosenInTheFilterNarrowsTheResults() {
        activity = StartApp.launch()
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        FragmentCatalogRootBinding.bind(find<CatalogRootFragment>()!!.requireView()).searchBinding.container.performClick()
        idle { find<SearchProductResultV2Fragment>()?.isResumed == true }
        val search = find<SearchProductResultV2Fragment>()!!
        search.binding.toolbar.searchEditText.setText("таблет")
        idle { products(search).size == 4 }
        assertEquals(products(search).toString(), 4, products(search).size)

        FilterPreviewClick(search)()
        idle { find<SearchProductFilterFragment>()?.isResumed == true }
        val filter = find<SearchProductFilterFragment>()!!
        filter.vb.manufacturerFilter.root.performClick()
        idle { find<FilterItemListFragment>()?.isResumed == true }
        val list = FragmentFilterItemListBinding.bind(find<FilterItemListFragment>()!!.requireView())
        idle { StartApp.visibleTexts(list.recyclerView).any { it.startsWith("Вита-Лайн") } }
        val row = (0 until list.recyclerView.childCount).map { list.recyclerView.getChildAt(it) }
            .first { row -> StartApp.visibleTexts(row).any { it.startsWith("Вита-Лайн") } }
        row.performClick()
        idle { list.applyButton.text == "Применить" }
        list.applyButton.performClick()
        idle { filter.isResumed && filter.viewModel.manufacturersLive.value!!.isNotEmpty() }
        assertEquals(listOf(2L), filter.viewModel.manufacturersLive.value!!.map { it.id })

        filter.vb.applyButton.performClick()
        idle { search.isResumed && products(search).size == 1 }
        assertEquals(listOf("Витамин C 500 мг, 30 таблеток"), products(search).map { it.substringBefore("\n") })
        assertTrue(StartApp.backend.received().any { it.startsWith("GET drugs/brands") })
    }
}
