/*
 * Treats two search items as the same entry when their CatalogVO ids match, ignoring names and
 * flags.
 */
package ru.jalsania.model.domain.catalog.vo

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

class CatalogVOSearchIdentityEquality : EqualityFunction<SearchItemModel> {
    override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean {
        a as CatalogVO
        b as CatalogVO
        return a.id == b.id
    }
}
