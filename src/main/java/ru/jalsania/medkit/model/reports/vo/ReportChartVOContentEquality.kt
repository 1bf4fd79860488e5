/*
 * Content check for the diff list: casts both items to ReportChartVO and compares reports, xValues
 * and type by data-class equals; any other item type throws ClassCastException.
 */
package ru.jalsania.medkit.model.reports.vo

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

class ReportChartVOContentEquality : EqualityFunction<ListItemModel> {

    override fun equal(a: ListItemModel, b: ListItemModel): Boolean = Objects.equal(
        a as ReportChartVO, b as ReportChartVO
    )

}
