/*
 * Identity check using the same full data-class equality as the content check, so a change to any
 * field counts as a different item.
 */
package ru.jalsania.medkit.model.reports.vo

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

class ReportChartVOIdentityEquality : EqualityFunction<ListItemModel> {

    override fun equal(a: ListItemModel, b: ListItemModel): Boolean = Objects.equal(
        a as ReportChartVO, b as ReportChartVO
    )

}
