/*
 * Tests BasePaging3Source through a subclass that serves 45 numbers in 20-item pages. It checks
 * the loaded data and keys, the refresh key, a pending reset's single jump to page 1, and how an
 * IOException shows up.
 */
package ru.jalsania.core

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.jalsania.core.network.NetworkState
import java.io.IOException

class CoreBasePaging3SourceTest {

    /** Serves 45 numbered items, pages of the requested size from the given page on. */
    private class NumbersSource(reset: Boolean, private val fail: Boolean = false) :
        BasePaging3Source<Int>(reset, pageSize = 20) {
        /**
         * Every page getItems is asked for, in order, so the reset test can see which page was
         * fetched.
         */
        val pagesAsked = ArrayList<Int>()

        override suspend fun getItems(page: Int, loadSize: Int): List<Int> {
            pagesAsked.add(page)
            if (fail) throw IOException("offline")
            // Pages start at 1 and span 20 items whatever loadSize is: page 3 starts at 40, and a
            // 40-item load from page 1 covers pages 1 and 2.
            val from = (page - 1) * 20
            return (from until minOf(from + loadSize, 45)).toList()
        }
    }

    /**
     * Runs the suspend load on the calling thread as an append; a null key means page 1.
     */
    private fun NumbersSource.load(key: Int?, loadSize: Int) = runBlocking {
        load(PagingSource.LoadParams.Append(key ?: 1, loadSize, false))
    }

    @Test
    fun keysFollowTheLoadedPages() {
        val source = NumbersSource(reset = false)
        val first = source.load(1, 40) as PagingSource.LoadResult.Page
        assertEquals((0 until 40).toList(), first.data)
        assertNull(first.prevKey)
        // The 40 items fill pages 1 and 2, so the next key expected is 3.
        assertEquals(3, first.nextKey)

        val last = source.load(3, 20) as PagingSource.LoadResult.Page
        assertEquals((40 until 45).toList(), last.data)
        assertEquals(2, last.prevKey)
        // Only 40 until 45 remain, five items, fewer than the 20 asked, so no next key is
        // expected.
        assertNull(last.nextKey)
        assertSame(NetworkState.ONLINE, source.loadStateFlow.value)
    }

    @Test
    fun refreshWithinTheFirstLoadRestartsAtTheFirstPage() {
        val source = NumbersSource(reset = false)
        val first = source.load(1, 40) as PagingSource.LoadResult.Page
        // Anchor position 10 lies within the first load's 40 items, so refresh is expected to
        // restart at page 1.
        assertEquals(1, source.getRefreshKey(PagingState(listOf(first), 10, PagingConfig(20), 0)))
    }

    @Test
    fun pendingResetRestartsAtTheFirstPageOnce() {
        val source = NumbersSource(reset = true)
        source.load(3, 20)
        source.load(3, 20)
        // The pending reset makes the first load fetch page 1 instead of the asked 3; the second
        // load fetches 3 as asked.
        assertEquals(listOf(1, 3), source.pagesAsked)
    }

    @Test
    fun ioFailureBecomesAnErrorResultAndConnectionErrorState() {
        val source = NumbersSource(reset = false, fail = true)
        assertTrue(source.load(1, 20) is PagingSource.LoadResult.Error)
        assertSame(NetworkState.CONNECTION_ERROR, source.loadStateFlow.value)
    }
}
