/*
 * Compares two search items as CatalogVO through Guava's null-safe Objects.equal, which relies on
 * the data class equals.
 */
package ru.jalsania.model.domain.catalog.vo

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

class CatalogVOSearchContentEquality : EqualityFunction<SearchItemModel> {
    override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean {
        // Both casts throw ClassCastException for any other SearchItemModel.
        a as CatalogVO
        b as CatalogVO
        return Objects.equal(a, b)
    }
}
