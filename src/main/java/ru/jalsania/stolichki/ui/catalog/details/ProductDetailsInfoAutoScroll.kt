package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Advances the product pager by one page, wrapping around, after each delay while the scope is active.
 */
internal suspend fun CoroutineScope.autoScroll(
    fragment: ProductDetailsInfoFragment
) {
    if (!isActive) return
    delay(fragment.autoScrollDelayMs)

    while (true) {
        val adapter = fragment.vb.previewPager.adapter

        val itemCount = adapter?.itemCount ?: 0
        // No adapter counts as zero pages; one page has nowhere to move.
        if (itemCount > 1) {
            val viewPager = fragment.vb.previewPager

            // With 3 pages, page 2 wraps to (2 + 1) % 3 = 0.
            val nextItem = (viewPager.currentItem + 1) % itemCount
            viewPager.setCurrentItem(nextItem, true)
        }

        if (!isActive) return

        delay(fragment.autoScrollDelayMs)
    }
}
