/*
 * Turns a click on a report row into an event on the owning component's shared flow, chosen by
 * kind. Each click launches a coroutine in the lifecycle scope of the view tree's owner and emits
 * the bound item there, so collectors of eventFlow or events receive it.
 */
package ru.jalsania.medkit.ui.reports.list.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.reports.vo.ReportPeriodVO
import ru.jalsania.medkit.model.reports.vo.ReportVO

// kind selects the owner of the click: 0 = ReportAdapterDelegate, 1 = ReportListAdapter, otherwise ReportPeriodAdapterDelegate
internal class ReportItemClickListener(
    private val target: Any,
    private val item: ListItemModel,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // target and item must have the types that match kind, or the casts throw
        // ClassCastException at click time.
        when (kind) {
            0 -> {
                val delegate = target as ReportAdapterDelegate
                val report = item as ReportVO
                // With no lifecycle owner attached, the safe calls skip the launch and the click
                // is dropped; the coroutine is cancelled with that lifecycle.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delegate.eventFlow.emit(report)
                }
            }
            1 -> {
                val adapter = target as ReportListAdapter<*>
                val report = item as ReportVO
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    adapter.eventFlow.emit(report)
                }
            }
            else -> {
                val delegate = target as ReportPeriodAdapterDelegate
                val period = item as ReportPeriodVO
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delegate.events.emit(period)
                }
            }
        }
    }

}
