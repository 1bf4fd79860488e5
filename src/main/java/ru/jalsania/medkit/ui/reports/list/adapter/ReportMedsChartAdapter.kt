/*
 * Shows one row per report, with an icon picked from the report's type value and a label taken
 * from xValues at the same position. Both items and xValues are lateinit, so they must be set
 * before the adapter is first asked for a count or a row; otherwise access throws. xValues needs
 * at least as many entries as items, because each row reads its label by index.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvReportMedListItemBinding
import ru.jalsania.medkit.model.reports.vo.ReportVO

class ReportMedsChartAdapter : RecyclerView.Adapter<ReportMedsChartAdapter.ReportMedsListViewHolder>() {

    lateinit var items: List<ReportVO>

    lateinit var xValues: List<String>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportMedsListViewHolder {
        return ReportMedsListViewHolder(
            RvReportMedListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: ReportMedsListViewHolder, position: Int) {
        val item = items[position]

        val values = xValues

        holder.binding.apply {
            // A value that converts to 1 shows the prescription icon; null or any other number
            // shows the pills icon.
            when (item.typeDetails.value?.toInt()) {
                1 -> icon.setImageDrawable(
                    root.context.resources.getDrawable(
                        R.drawable.ic_prescription_white
                    )
                )
                else -> icon.setImageDrawable(
                    root.context.resources.getDrawable(
                        R.drawable.ic_pills_newline
                    )
                )
            }
            // Labels line up by index with items, e.g. row 2 shows xValues[2].
            label.text = values[position]
        }
    }

    override fun getItemCount(): Int {
        // The count comes only from items, so extra xValues entries are never shown.
        return items.size
    }

    class ReportMedsListViewHolder(val binding: RvReportMedListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
