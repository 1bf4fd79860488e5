package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

/**
 * Treats any two entries as having the same content.
 */
class SearchHistoryContentEquality: EqualityFunction<SearchHistoryVO> {
    override fun equal(a: SearchHistoryVO, b: SearchHistoryVO): Boolean = true
}
