/*
 * Treats two search-list entries as the same item when both cast to ManufacturerVO and share an
 * id. Other types throw.
 */
package ru.jalsania.model.domain.manufacturer.vo

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

internal class ManufacturerSearchIdentityEquality : EqualityFunction<SearchItemModel> {

    override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean =
        (a as ManufacturerVO).id == (b as ManufacturerVO).id

}
