/*
 * Extends the report list adapter so that, once the base binding has run, each row's title shows
 * the name of its report's type.
 */
package ru.jalsania.medkit.ui.reports.calendar.adapter

import ru.jalsania.medkit.databinding.RvReportEventBinding
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.reports.vo.ReportVO
import ru.jalsania.medkit.ui.reports.list.adapter.ReportListAdapter

class CalendarReportListAdapter<T : ListItemModel> : ReportListAdapter<T>() {
    override fun onBindViewHolder(holder: ReportListAdapter.ReportEventViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vb = RvReportEventBinding.bind(holder.itemView)
        // Items must be ReportVO here; any other ListItemModel throws ClassCastException.
        val vo = getItem(position) as ReportVO
        vb.titleText.text = vo.typeDetails.name
    }
}
