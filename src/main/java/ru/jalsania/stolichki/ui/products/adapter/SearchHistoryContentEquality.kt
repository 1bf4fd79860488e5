package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

/**
 * Treats two entries as having the same content when their titles are equal.
 */
class SearchHistoryContentEquality: EqualityFunction<SearchHistoryVO> {
    override fun equal(a: SearchHistoryVO, b: SearchHistoryVO): Boolean = a.title == b.title
}
