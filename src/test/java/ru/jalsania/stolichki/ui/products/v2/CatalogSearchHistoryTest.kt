/*
 * Drives the app under Robolectric from launch to the product search screen, submits two queries
 * through the keyboard's search action, then empties the field so that the history block appears.
 * It checks the block's order, deleting one row and clearing all of it. One backend serves the
 * whole class, and idle turns the main looper between polls because the work finishes over several
 * looper turns. Fragments are found by walking every nested child fragment manager, so screens are
 * reached however deeply they are hosted.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Looper
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.databinding.RvSearchHistoryItemBinding
import ru.jalsania.stolichki.ui.catalog.catalog.root.CatalogRootFragment
import ru.jalsania.stolichki.ui.tabs.MainTabType
import ru.jalsania.stolichki.ui.tabs.MainTabsFragment
import ru.jalsania.stolichki.ui.tabs.MainTabsViewModel

/** Queries searched from the keyboard come back as the history block of the empty search; rows and the block are cleared. */
@RunWith(RobolectricTestRunner::class)
class CatalogSearchHistoryTest {
    /**
     * Set by the test method; all() reads its fragment manager, so find only works after launch.
     */
    private lateinit var activity: FragmentActivity

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    /**
     * Idles the main looper and checks the condition, at most 1500 rounds with a 20 ms sleep
     * between them. On timeout it returns without failing, so the assertion that follows reports
     * the failure.
     */
    private fun idle(until: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first walk in which each fragment comes before its children.
     */
    private fun all(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The last match in walk order, or null when no such fragment is attached.
     */
    private inline fun <reified T : Fragment> find(): T? = all().filterIsInstance<T>().lastOrNull()

    @Test
    fun searchedQueriesAreListedWhileTheQueryIsEmptyAndCanBeDeleted() {
        activity = StartApp.launch()
        // Switches to the catalog tab through the tabs view model instead of tapping the tab bar.
        ViewModelProvider(find<MainTabsFragment>()!!)[MainTabsViewModel::class.java].openTab(MainTabType.Catalog)
        idle { find<CatalogRootFragment>()?.view != null }
        FragmentCatalogRootBinding.bind(find<CatalogRootFragment>()!!.requireView()).searchBinding.container.performClick()
        idle { find<SearchProductResultV2Fragment>()?.isResumed == true }
        val search = find<SearchProductResultV2Fragment>()!!
        val field = search.binding.toolbar.searchEditText
        // Each query is submitted with the search action, and the loop waits until the view
        // model's query equals it before the next one, so both reach the history in order.
        for (query in listOf("Витамин", "таблет")) {
            field.setText(query)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle { search.viewModel.searchQueryFlow.value == query }
        }
        val block = search.historyBinding
        val rows = { StartApp.visibleTexts(block.historyRecyclerView) }
        // A tap at the field's end (its clear icon) empties it.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right.toFloat(), 1f, 0))
        idle { block.historyLayout.isVisible && rows().size == 2 }
        // Newest first: "таблет" was searched last, so it heads the list.
        assertEquals(listOf("таблет", "Витамин"), rows())

        // Child 1 is the "Витамин" row, per the order checked above.
        RvSearchHistoryItemBinding.bind(block.historyRecyclerView.getChildAt(1)).deleteButton.performClick()
        idle { rows() == listOf("таблет") }
        assertEquals(listOf("таблет"), rows())

        block.clearHistoryButton.performClick()
        idle { !block.historyLayout.isVisible }
        assertFalse(block.historyLayout.isVisible)
        // The cast to Success fails the test if loading the history returned an error instead of a
        // list.
        assertEquals(emptyList<String>(), search.viewModel.historyInteractor.loadHistory().let { (it as ru.jalsania.core.coroutines.RequestResult.Success).data })
    }
}
