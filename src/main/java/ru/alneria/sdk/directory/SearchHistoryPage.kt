package ru.alneria.sdk.directory

import java.util.EnumSet

/**
 * By default a page holds the first 100 items with an empty filter set.
 */
data class SearchHistoryPage(
    val limit: Long = 100, // Default limit of 100
    val offset: Long = 0, // Default offset 0
    val filter: EnumSet<SearchHistoryFilter> = EnumSet.noneOf(SearchHistoryFilter::class.java) // Default filter of EnumSet.noneOf
) {
    companion object
}
