/*
 * RecyclerView adapter that shows each symptom's name in the measurement row layout and reports
 * taps through a shared flow. onCreateViewHolder inflates item_measurment. onBindViewHolder finds
 * the name view by id, sets its text and installs a click listener. That listener emits the tapped
 * symptom with its position from a coroutine on the main dispatcher.
 */
package ru.jalsania.medkit.ui.user_event.symptom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.symptoms.vo.SymptomsVO

/**
 * Lists the symptoms by name, as MeasurmentAdapter lists the measurements; a click emits the
 * symptom with its position.
 */
class SymptomAdapter : RecyclerView.Adapter<SymptomAdapter.SymptomViewHolder>() {

    /**
     * A plain property: assigning a new list does not notify the adapter, so callers must request
     * the redraw themselves.
     */
    var items: List<SymptomsVO> = listOf()

    /**
     * Built with no replay and no buffer, so emit suspends until every subscriber has taken the
     * click, and a click made with no subscriber is dropped.
     */
    val clickFlow = MutableSharedFlow<Pair<SymptomsVO, Int>>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        // Looked up on every bind; if the layout lacks itemMeasurmentName, binding throws with
        // that id's resource name.
        val nameTextView = ViewBindings.findChildViewById<AppCompatTextView>(holder.itemView, R.id.itemMeasurmentName)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(holder.itemView.resources.getResourceName(R.id.itemMeasurmentName))
            )
        nameTextView.text = items[position].name
        holder.itemView.setOnClickListener {
            // emit is a suspend call, so it runs in a new main-thread coroutine rather than in the
            // listener itself; the position is the one captured at bind time.
            CoroutineScope(Dispatchers.Main).launch { clickFlow.emit(items[position] to position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder =
        SymptomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_measurment, parent, false))

    /**
     * Holds only the row view and caches nothing, which is why the name view is found again on
     * each bind.
     */
    class SymptomViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
