/*
 * Adapter delegate that renders ReportPeriodVO items as period rows and publishes clicked periods
 * through events. Binding writes the period text and installs a ReportItemClickListener with kind
 * 2, which falls to the listener's else branch and emits to events.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvReportPeriodItemBinding
import ru.jalsania.medkit.model.reports.vo.ReportPeriodVO

internal class ReportPeriodAdapterDelegate : BaseAdapterDelegate<ReportPeriodAdapterDelegate.ReportPeriodViewHolder, ReportPeriodVO>() {

    /**
     * No replay or buffer: a click emitted while nothing collects is lost, and emit suspends until
     * current collectors take it.
     */
    val events: MutableSharedFlow<ReportPeriodVO> = MutableSharedFlow()

    override fun isForViewType(item: Any): Boolean = item is ReportPeriodVO

    override fun createViewHolder(view: View): ReportPeriodViewHolder {
        return ReportPeriodViewHolder(view)
    }

    override fun getLayoutId(): Int = R.layout.rv_report_period_item

    override fun onBindViewHolder(holder: ReportPeriodViewHolder, item: ReportPeriodVO) {
        holder.bind(item)
        holder.binding.periodText.text = item.period
        // A fresh listener per bind replaces the old one, so a recycled row reports the item it
        // now shows.
        holder.itemView.setOnClickListener(ReportItemClickListener(this@ReportPeriodAdapterDelegate, item, 2))
    }

    class ReportPeriodViewHolder(view: View) : BaseViewHolder<ReportPeriodVO>(view) {

        val binding: RvReportPeriodItemBinding = RvReportPeriodItemBinding.bind(itemView)

        override fun bind(item: ReportPeriodVO) {
            binding.periodText.text = item.period
        }
    }
}
