/*
 * Lists reports in a RecyclerView, using DiffUtil through ListAdapter to work out changes between
 * submitted lists. onCreateViewHolder inflates the report row. onBindViewHolder then casts the
 * item to ReportVO and fills the row: it sets colours from the status, text from the date, and an
 * icon from the event type. Tapping a row emits its report to eventFlow. Every submitted item must
 * be a ReportVO, because the cast throws for any other ListItemModel.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvReportEventBinding
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.reports.vo.ReportVO

open class ReportListAdapter<T : ListItemModel> :
    ListAdapter<ListItemModel, ReportListAdapter.ReportEventViewHolder>(diffCallback) {

    /**
     * These formats use the default locale and are shared by all rows this adapter binds.
     */
    private val dayOfWeekFormat = SimpleDateFormat("EEEE")
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy ")
    private val timeFormat = SimpleDateFormat("HH:mm")

    /**
     * Has no replay or buffer, so only collectors subscribed at the moment of a tap receive the
     * report.
     */
    val eventFlow = MutableSharedFlow<ReportVO>()

    /**
     * Reassigned at the start of each bind and used only within that call, so it always refers to
     * the row being bound.
     */
    private lateinit var binding: RvReportEventBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportEventViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.rv_report_event, parent, false)
        return ReportEventViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReportEventViewHolder, position: Int) {
        binding = RvReportEventBinding.bind(holder.itemView)

        getItem(position).let {
            val report = (it as ReportVO)

            // Replaced on every bind, so a recycled row emits its current report; launching on the
            // main dispatcher lets the suspending emit run from the click callback.
            holder.itemView.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    eventFlow.emit(report)
                }
            }

            with(binding) {
                // Only status 1 gives the green background and blue dot; any other value falls to
                // yellow.
                if (report.status == 1) {
                    layout.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.md_green_50,
                        )
                    )
                    badgeImage.setImageResource(R.drawable.dot_blue)
                } else {
                    layout.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.md_yellow_50,
                        )
                    )
                    badgeImage.setImageResource(R.drawable.dot_yellow)
                }

                val formattedDate = dateFormat.format(report.date)
                // The weekday name gets an upper-case first letter, e.g. "monday" becomes
                // "Monday".
                val formattedDayOfWeek = dayOfWeekFormat.format(report.date).replaceFirstChar { it.uppercase() }

                titleText.text = "$formattedDate$formattedDayOfWeek"

                valueText.text = timeFormat.format(report.date)

                subtitleText.text = report.text

                // Only event types 1 to 4 assign a drawable below. Any other type clears the image
                // the recycled view last held.
                imageItemReport.isVisible = true

                // Cancels any Picasso load still pending for this recycled view, so a late result
                // cannot overwrite the image set below.
                Picasso.with(holder.itemView.context).cancelRequest(imageItemReport)
                when (report.eventType) {
                    1 -> {
                        // TextUtils.isEmpty is true for null and "", and both pass null to load.
                        // Picasso then starts no request and shows the tinted glucometer
                        // placeholder. fit waits for the view's size, and centerInside scales the
                        // image to lie within it.
                        Picasso.with(holder.itemView.context)
                            .load(
                                if (TextUtils.isEmpty(report.typeDetails.image)) {
                                    null
                                } else {
                                    report.typeDetails.image
                                }
                            )
                            .placeholder(
                                AndroidUtils.getTintedDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_event_glucimeter,
                                ),
                            )
                            .fit()
                            .centerInside()
                            .into(imageItemReport)
                    }
                    2 -> {
                        imageItemReport.setImageDrawable(
                            AndroidUtils.getTintedDrawable(
                                holder.itemView.context,
                                R.drawable.ic_event_pressure,
                            ),
                        )
                    }
                    3 -> {
                        imageItemReport.setImageDrawable(
                            AndroidUtils.getTintedDrawable(
                                holder.itemView.context,
                                R.drawable.icon_measure,
                            ),
                        )
                    }
                    4 -> {
                        imageItemReport.setImageDrawable(
                            AndroidUtils.getTintedDrawable(
                                holder.itemView.context,
                                R.drawable.icon_scale,
                            ),
                        )
                    }
                    else -> {
                        // Types outside 1 to 4 get no drawable at all.
                        imageItemReport.setImageDrawable(null)
                    }
                }
            }
        }
    }

    /**
     * Holds no views of its own, so each bind builds its binding from itemView.
     */
    class ReportEventViewHolder(private val view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * areItemsTheSame first requires the same runtime class, then defers to the old item's
         * identityEquality. DiffUtil calls areContentsTheSame only after that returns true, so
         * contentEquality always compares items of one class.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ListItemModel>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return if (oldItem.javaClass == newItem.javaClass) {
                    oldItem.identityEquality.equal(oldItem, newItem)
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return oldItem.contentEquality.equal(oldItem, newItem)
            }
        }
    }
}
