package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.stolichki.presentation.products.model.SearchHistoryVO

/**
 * Treats two entries as the same item when their ids are equal.
 */
class SearchHistoryIdentityEquality: EqualityFunction<SearchHistoryVO> {
    override fun equal(a: SearchHistoryVO, b: SearchHistoryVO): Boolean {
        return a.id == b.id
    }
}
