/*
 * Compares two search-list entries by full data-class equality of ManufacturerVO, including
 * isSelected. The cast fails for other SearchItemModel types.
 */
package ru.jalsania.model.domain.manufacturer.vo

import com.google.common.base.Objects
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

internal class ManufacturerSearchContentEquality : EqualityFunction<SearchItemModel> {

    override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean = Objects.equal(
        a as ManufacturerVO,
        b as ManufacturerVO
    )

}
