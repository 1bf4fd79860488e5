/*
 * Shows a schedule's time and dose entries as list rows, where each row has a time field and an
 * optional dose field. Taps are not handled here; they go out through three shared flows as a
 * value paired with the row position. The owner sets items, the showDayOfWeek and showDose flags,
 * and unit before binding, because onBindViewHolder reads them.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvTimeItemBinding
import ru.jalsania.medkit.model.unit.vo.UnitVO
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO

class ScheduleTimeAdapter(
) : RecyclerView.Adapter<ScheduleTimeAdapter.ScheduleTimeViewHolder>() {

    class ScheduleTimeViewHolder(view: View, val binding: RvTimeItemBinding) :
        RecyclerView.ViewHolder(view)

    /**
     * These flows have no replay, so an emit waits for current collectors and is lost if nobody is
     * collecting.
     */
    val timeSelections = MutableSharedFlow<Pair<String, Int>>()
    val dayOfWeekSelections = MutableSharedFlow<Pair<Int, Int>>()
    val doseSelections = MutableSharedFlow<Pair<String, Int>>()

    /**
     * The adapter only reads this list. A new list shows up only when the owner triggers a rebind.
     */
    var items: List<TimeDoseVO> = emptyList<TimeDoseVO>().toMutableList()

    var showDayOfWeek: Boolean = false
    var showDose: Boolean = false

    var unit: UnitVO = UnitVO()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleTimeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_time_item, parent, false)
        val binding = RvTimeItemBinding.bind(view)

        return ScheduleTimeViewHolder(view, binding)
    }

    override fun onBindViewHolder(holder: ScheduleTimeViewHolder, position: Int) {
        val doubleTimeBinding = holder.binding.doubleTime
        doubleTimeBinding.divider.visibility = View.GONE

        val firstTimeBinding = doubleTimeBinding.firstTime
        val secondTimeBinding = doubleTimeBinding.secondTime

        firstTimeBinding.timeValue.text = items[position].time

        if (showDayOfWeek) {
            firstTimeBinding.unitLabel.visibility = View.VISIBLE
            // The dayOfWeek value is used directly as an index into the short day-name array, so
            // it must fall inside that array's bounds.
            firstTimeBinding.unitLabel.text = holder
                .itemView
                .context
                .resources
                .getStringArray(R.array.days_of_week_short)[items[position].dayOfWeek]
        }
        else {
            firstTimeBinding.unitLabel.visibility = View.GONE
        }

        if (showDose) {
            // Drop a trailing ".0" from whole doses
            val value = items[position].dose.toString().replace(".0$".toRegex(), "")

            // A unit id of 0 shows the bare number; any other unit appends its plural name chosen
            // for this dose amount.
            if (unit.id == 0L) {
                secondTimeBinding.timeValue.text = value
            }
            else {
                val dosageUnit = unit.getPluralNameByAmount(items[position].dose)
                secondTimeBinding.timeValue.text = "$value $dosageUnit"
            }

            secondTimeBinding.container.visibility = View.VISIBLE
        }
        else {
            secondTimeBinding.container.visibility = View.GONE
        }

        // Each listener captures the position from this bind call. The item is read again from
        // items when the tap happens.
        firstTimeBinding.container.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                timeSelections.emit(Pair(items[position].time, position))
            }
        }
        secondTimeBinding.container.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // The dose is sent as its raw text, for example 2.0, not the trimmed text shown in
                // the row.
                doseSelections.emit(Pair(items[position].dose.toString(), position))
            }
        }
        holder.binding.icon.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                val day = items[position].dayOfWeek

                dayOfWeekSelections.emit(Pair(day, position))
            }
        }
    }

}
