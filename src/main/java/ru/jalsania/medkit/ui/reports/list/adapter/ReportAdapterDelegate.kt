/*
 * Shows each ReportVO as a report row and sends the tapped report to eventFlow. isForViewType
 * claims only ReportVO items, getLayoutId and createViewHolder supply the row layout and its
 * holder, and bindItem fills the row through ReportViewHolder.bind before attaching the click
 * listener. The status sets the row's colours, and the report's date fills both text lines.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvReportEventBinding
import ru.jalsania.medkit.model.reports.vo.ReportVO

class ReportAdapterDelegate :
    BaseAdapterDelegate<ReportAdapterDelegate.ReportViewHolder, ReportVO>() {

    /**
     * There is no replay or buffer, so a tap only reaches collectors that are subscribed at that
     * moment; with no subscriber the emitted report is dropped.
     */
    val eventFlow = MutableSharedFlow<ReportVO>()

    override fun isForViewType(item: Any) = item is ReportVO

    override fun getLayoutId(): Int = R.layout.rv_report_event

    override fun createViewHolder(view: View): ReportViewHolder {
        return ReportViewHolder(view)
    }

    override fun bindItem(holder: ReportViewHolder, item: ReportVO) {
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled view emits the report it was last
        // bound to.
        holder.itemView.setOnClickListener {
            // emit suspends, so a coroutine on the main dispatcher lets the plain click callback
            // call it.
            CoroutineScope(Dispatchers.Main).launch {
                eventFlow.emit(item)
            }
        }
    }

    class ReportViewHolder(view: View) : BaseViewHolder<ReportVO>(view) {

        private val binding = RvReportEventBinding.bind(view)

        private val dayOfWeekFormat = SimpleDateFormat("EEEE")
        /**
         * The patterns use the default locale; the trailing space separates the date from the
         * weekday in the title.
         */
        private val dateFormat = SimpleDateFormat("dd.MM.yyyy ")
        private val timeFormat = SimpleDateFormat("HH:mm")

        override fun bind(item: ReportVO) {
            val report = item
            val status = report.status

            with(binding) {
                // Only status 1 gives the green background and blue dot; every other value,
                // including any unknown one, gets yellow.
                if (status == 1) {
                    layout.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.md_green_50,
                        )
                    )
                    badgeImage.setImageResource(R.drawable.dot_blue)
                } else {
                    layout.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.md_yellow_50,
                        )
                    )
                    badgeImage.setImageResource(R.drawable.dot_yellow)
                }

                val formattedDate = dateFormat.format(report.date)
                // Capitalises the weekday name, e.g. "monday" becomes "Monday", giving a title
                // like "dd.MM.yyyy Monday".
                val formattedDayOfWeek = dayOfWeekFormat.format(report.date).replaceFirstChar { it.uppercase() }

                titleText.text = "$formattedDate$formattedDayOfWeek"

                valueText.text = timeFormat.format(report.date)

                subtitleText.text = report.text

                // This row never shows the type image.
                imageItemReport.isGone = true
            }
        }
    }
}
