package ru.jalsania.stolichki.ui.catalog.catalog.adapter

import android.widget.FrameLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.jalsania.stolichki.StartApp
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader

/** The ids the filtered-empty row looks up by number resolve to its layout's views: the row builds, its reset text resets. */
@RunWith(RobolectricTestRunner::class)
class PinsFilteredProductsEmptyTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = StartApp.startBackend()

        @JvmStatic @AfterClass fun stopBackend() = StartApp.stopBackend()
    }

    @Test
    fun filteredEmptyRowBuildsAndItsResetTextCallsTheReset() {
        var resets = 0
        val delegate = FilteredProductsEmptyAdapterDelegate({ resets++ })
        // As the list's adapter calls it.
        val holder = delegate.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        delegate.onBindViewHolder(holder, FilteredProductsEmptyHeader)
        assertEquals("Сбросить фильтры", holder.binding.textView.text.toString())
        assertTrue(holder.binding.textView.performClick())
        assertEquals(1, resets)
    }
}
