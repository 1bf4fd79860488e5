/*
 * Shows one report item in a RecyclerView either as a horizontal list of reports or as a line
 * chart. bind picks the mode from item.type: types 1 and 4 go to ReportMedsChartAdapter, and the
 * other types turn the reports into numeric series and plot them with MPAndroidChart. The holder
 * keeps type, xValues, seriesValues and seriesNames from the last bind, and onValueSelected reads
 * them when a point is tapped. Chart x positions are indices into xValues, and the axis formatter
 * turns them back into labels.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.LayoutCustomMarkerBinding
import ru.jalsania.medkit.databinding.RvReportChartItemBinding
import ru.jalsania.medkit.model.reports.vo.ReportChartVO
import ru.jalsania.medkit.model.reports.vo.ReportVO
import ru.jalsania.medkit.ui.chart.ReportChartMarkerView

/**
 * Claims every ReportChartVO and wraps the view inflated from rv_report_chart_item in a
 * ChartViewHolder.
 */
class ChartAdapterDelegate : BaseAdapterDelegate<ChartAdapterDelegate.ChartViewHolder, ReportChartVO>() {

    override fun isForViewType(item: Any): Boolean =
        item is ReportChartVO

    override fun createViewHolder(view: View): ChartViewHolder =
        ChartViewHolder(view)

    override fun getLayoutId(): Int =
        R.layout.rv_report_chart_item

    /**
     * The holder is also the chart's selection listener; bind registers it on lineChart.
     */
    class ChartViewHolder(view: View) : BaseViewHolder<ReportChartVO>(view), OnChartValueSelectedListener {

        private val binding = RvReportChartItemBinding.bind(view)

        private val medsAdapter = ReportMedsChartAdapter()

        /**
         * Item type from the last bind, read later by onValueSelected to choose between vote texts
         * and raw series values.
         */
        private var type = 0
        private var xValues = listOf<String>()
        /**
         * One list per series, each indexed by x position, so seriesValues[s][i] belongs to
         * xValues[i]; null marks a report with no value.
         */
        private var seriesValues = arrayListOf<MutableList<Float?>>()
        /**
         * Series labels, parallel to seriesValues, used as the LineDataSet labels in the same
         * order.
         */
        private var seriesNames = arrayListOf<String>()

        init {
            /* действия со списком отчетов */
            medsAdapter.items = listOf()
            // The adapter starts with empty lists until the first list-mode bind fills it.
            medsAdapter.xValues = listOf()
        }

        override fun bind(item: ReportChartVO) {
            // Clearing these first stops a recycled holder from keeping the previous item's
            // series; in list mode they stay empty.
            xValues = arrayListOf()
            seriesValues = arrayListOf()
            seriesNames = arrayListOf()

            // The same medsAdapter instance is attached again on every bind.
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = medsAdapter

            binding.lineChart.setNoDataTextColor(itemView.resources.getColor(R.color.catskill_white))
            binding.lineChart.setNoDataText(itemView.resources.getString(R.string.report_no_data))
            // Stored before the list-mode return, so a later selection callback sees the current
            // item's type.
            type = item.type

            /* типы 1 и 4 отображаются списком, остальные графиком */
            if (type == 1 || type == 4) {
                /* списки отчетов */
                val reports: List<ReportVO> = item.reports.toList()
                val xVs = item.xValues

                medsAdapter.items = reports
                medsAdapter.xValues = xVs
                // The whole list is replaced, so the adapter is told that all data changed.
                medsAdapter.notifyDataSetChanged()

                /* Режим списка */
                binding.recyclerView.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                // titleText is visible only when the item has no reports.
                binding.titleText.visibility = if (item.reports.isEmpty()) View.VISIBLE else View.GONE

                // Returning here skips all chart setup below.
                return
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.lineChart.visibility = View.VISIBLE
            }

            /* распределение значений */
            xValues = item.xValues
            if (xValues.isNotEmpty()) {
                // For types other than 2 there is a single series: one value per report from
                // typeDetails.value as a Float, named after the first report.
                if (type != 2) {
                    seriesValues.add(item.reports.toList().map { data -> data.typeDetails.value?.toFloat() }.toMutableList())
                    seriesNames.add(item.reports[0].typeDetails.name)
                } else {
                    if (item.reports.isNotEmpty()) {
                        // For type 2 the series count comes from the report with the most
                        // measurements. For example, reports with 2 and 3 measurements give 3
                        // series, and the first report adds null to the third one.
                        val reportNotNplm = item.reports.maxByOrNull { it.typeDetails.measurements.size } ?: item.reports[0]
                        reportNotNplm.typeDetails.measurements.forEach {
                            seriesNames.add(it.name)
                            seriesValues.add(arrayListOf())
                        }
                        item.reports.toList().map { it.typeDetails.measurements }.forEach { list ->
                            for (idx in seriesValues.indices) {
                                // Series are indexed by measurement position. Every series gets
                                // one value per report, null where the report has no such
                                // measurement, so position i lines up with xValues[i].
                                seriesValues[idx].add(list.getOrNull(idx)?.value)
                            }
                        }
                    }
                }
            }

            binding.lineChart.setOnChartValueSelectedListener(this)
            binding.lineChart.setDrawGridBackground(false)
            binding.lineChart.background = binding.lineChart.resources.getDrawable(R.color.light_blue_gradient)
            binding.lineChart.description.isEnabled = false
            binding.lineChart.legend.isEnabled = false
            binding.lineChart.setDrawBorders(false)

            // enable touch gestures
            binding.lineChart.setTouchEnabled(true)
            // enable dragging
            binding.lineChart.isDragEnabled = true
            binding.lineChart.setScaleEnabled(false)

            // The right axis is shown only with two or more series; only the third data set is
            // bound to it further down.
            binding.lineChart.axisRight.isEnabled = seriesValues.size >= 2
            binding.lineChart.axisRight.setDrawGridLines(false)
            binding.lineChart.axisLeft.isEnabled = true
            binding.lineChart.axisLeft.setDrawGridLines(false)

            // Type 3 uses a fixed 1..4 axis with step 1, which matches the four vote texts in
            // onValueSelected. The built-in labels are hidden and axisLayout is shown in their
            // place.
            if (type == 3) {
                binding.axisLayout.root.visibility = View.VISIBLE
                binding.lineChart.axisLeft.setDrawLabels(false)
                binding.lineChart.axisLeft.axisMinimum = 1F
                binding.lineChart.axisLeft.axisMaximum = 4F
                binding.lineChart.axisLeft.granularity = 1F
            } else {
                binding.axisLayout.root.visibility = View.GONE
                binding.lineChart.axisLeft.setDrawLabels(true)
                // Resetting the bounds stops a recycled holder that last showed type 3 from
                // keeping the fixed 1..4 range.
                binding.lineChart.axisLeft.resetAxisMinimum()
                binding.lineChart.axisLeft.resetAxisMaximum()
                binding.lineChart.setAutoScaleMinMaxEnabled(true)
            }

            binding.lineChart.xAxis.isEnabled = true
            binding.lineChart.xAxis.setDrawGridLines(false)

            /* расстояние между гридлайнами */
            binding.lineChart.xAxis.granularity = 1F
            binding.lineChart.xAxis.isGranularityEnabled = true

            binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            binding.lineChart.xAxis.labelRotationAngle = -45f
            binding.lineChart.xAxis.textSize = 10F

            // The formatter clamps the value to a valid index and truncates it. With 5 labels,
            // -0.5 gives xValues[0], 7 gives the last label and 2.7 gives xValues[2]. It reads the
            // holder field, so it uses the list current at draw time.
            binding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return when {
                        value < 0 -> xValues[0]
                        value > xValues.size - 1 -> xValues.last()
                        else -> xValues[value.toInt()]
                    }
                }
            }

            // The legend appears only with several series; otherwise it stays disabled as set
            // above.
            if (seriesValues.size > 1) {
                binding.lineChart.legend.isEnabled = true
                binding.lineChart.legend.apply {
                    form = Legend.LegendForm.CIRCLE
                    orientation = Legend.LegendOrientation.VERTICAL
                    verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                    horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                    yOffset = 11F
                }
            }

            // Animates the chart along the x axis for 200 ms.
            binding.lineChart.animateX(200)

            if (xValues.isNotEmpty()) {

                /* точки графиков, значения null пропускаются */
                val yVals = ArrayList<ArrayList<Entry>>()
                // Each non-null value becomes an Entry whose x is its index in xValues. A null
                // adds no point, so that position has no point in that series.
                for (i in seriesValues.indices) {
                    yVals.add(arrayListOf())
                    for (index in xValues.indices) {
                        val value = seriesValues[i][index]
                        if (value != null) {
                            yVals[i].add(Entry(index.toFloat(), value))
                        }
                    }
                }

                /* если все списки точек пустые, очищаем график */
                var counterEmptyData = 0
                yVals.forEach { if (it.isEmpty()) counterEmptyData++ }
                // When every series has no points, clearing the data makes the chart show the
                // no-data text set earlier. When there are no series at all, the else branch runs
                // and sets LineData with no data sets.
                if (yVals.isNotEmpty() && counterEmptyData == yVals.size) {
                    binding.lineChart.data = null
                } else {

                    /* создаем набор отрисовки данных */
                    val dataSets = ArrayList<LineDataSet>()
                    dataSets.clear()

                    // seriesNames[index] gives the label of the series built from yVals[index].
                    yVals.forEachIndexed { index: Int, entries: ArrayList<Entry> ->
                        val data = seriesNames[index]

                        val set1 = LineDataSet(entries, data)

                        dataSets.add(set1)
                    }

                    /* оформление линий и точек */
                    dataSets.forEachIndexed { index, lineDataSet ->
                        lineDataSet.apply {
                            setDrawIcons(true)
                            setDrawHorizontalHighlightIndicator(false)
                            highlightLineWidth = 2F
                            highLightColor = itemView.resources.getColor(R.color.catskill_orange)

                            // Line and circle colours are chosen by data set index: 0 orange, 1
                            // aquamarine, 2 pink.
                            val allColors = listOf(
                                itemView.resources.getColor(R.color.catskill_orange),
                                itemView.resources.getColor(R.color.hamlet_aquamarine),
                                itemView.resources.getColor(R.color.rosa_pink)
                            )
                            color = allColors[index]
                            circleColors = arrayListOf(allColors[index])
                            setDrawValues(false)
                            lineWidth = 3F
                            circleRadius = 5F
                            setDrawCircleHole(true)
                            valueTextSize = 9F

                            // третий набор привязан к правой оси
                            if (index == 2) {
                                axisDependency = YAxis.AxisDependency.RIGHT
                            }
                        }
                    }

                    val data = LineData(dataSets)
                    binding.lineChart.data = data

                    // A new marker view is made on each bind. onValueSelected casts
                    // lineChart.marker to ReportChartMarkerView and relies on this assignment.
                    val marker = ReportChartMarkerView(itemView.context)
                    val markerBinding = LayoutCustomMarkerBinding.bind(LayoutInflater.from(itemView.context).inflate(R.layout.layout_custom_marker, null))
                    marker.binding = markerBinding
                    binding.lineChart.marker = marker

                }

                // With dragging on and scaling off, at most 4 x units are visible at once, so
                // longer series scroll sideways.
                binding.lineChart.setVisibleXRangeMaximum(4F)
            } else {
                binding.lineChart.data = null
            }

            // Redraws the chart with the new settings and data.
            binding.lineChart.invalidate()
        }

        /**
         * Builds the marker's text lines for the tapped point, then moves the marker to a fixed
         * corner of the plot area.
         */
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            val list = mutableListOf<String>()

            // For type 3 the y value 1..4 maps to a vote text; any other value gives null and adds
            // no line.
            if (type == 3) {
                val res = when (e?.y) {
                    1F -> itemView.resources.getString(R.string.report_voted_standart)
                    2F -> itemView.resources.getString(R.string.report_voted_better)
                    3F -> itemView.resources.getString(R.string.report_voted_worse)
                    4F -> itemView.resources.getString(R.string.report_voted_worst)
                    else -> null // "ничего"
                }
                res?.let { list.add(it) }
            } else {
                // For other types there is one line per series: the value at the tapped x index,
                // or index 0 when there is no entry. A missing value is printed as the text null.
                seriesValues.forEach { value ->
                    list.add(value[(e?.x ?: 0F).toInt()].toString())
                }
            }

            // Computes width minus (chartWidth minus contentRight). When the chart width equals
            // the view width, this is the right edge of the plot area; for example, a width of
            // 1000 and contentRight of 950 give 950.
            val xMarker = binding.lineChart.width.toFloat() - (binding.lineChart.viewPortHandler.getChartWidth() -
                    binding.lineChart.viewPortHandler.contentRight())
            // The view height minus the bottom offset gives the bottom edge of the plot area.
            val yMarker = binding.lineChart.height.toFloat() - binding.lineChart.viewPortHandler.offsetBottom()

            (binding.lineChart.marker as ReportChartMarkerView).xOffset = xMarker
            (binding.lineChart.marker as ReportChartMarkerView).yOffset = yMarker
            (binding.lineChart.marker as ReportChartMarkerView).setText(list)
        }

        /**
         * Does nothing, so the marker keeps its last text when a selection is cleared.
         */
        override fun onNothingSelected() {
        }

    }

}
