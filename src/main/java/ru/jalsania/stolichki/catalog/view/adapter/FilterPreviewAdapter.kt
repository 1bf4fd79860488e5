/*
 * Tells the sticky-header decorator which positions are sticky: those at or after
 * stickyHeaderLimit, and only once the limit is positive, so the default 0 marks none.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import ru.surfstudio.android.easyadapter.EasyAdapter

class FilterPreviewAdapter : EasyAdapter(), FilterPreviewStickyHeaderItemDecorator.StickyHeaderInterface {

    var stickyHeaderLimit: Int = 0

    override fun isStickyPosition(position: Int) = position >= stickyHeaderLimit && stickyHeaderLimit > 0

    /**
     * Scans backward for the nearest sticky position; with limit 3, position 5 gives 5 and
     * position 2 gives -1.
     */
    override fun findStickyHeaderPosition(position: Int): Int = (position downTo 0)
        .map { isStickyPosition(it) to it }
        .firstOrNull { it.first }?.second ?: -1
}
