/*
 * Shows a list of MeasurmentVO as cards inflated from item_measurment, with each card's name view
 * set to the item's name. Taps are not handled in the adapter: each one sends an (item, position)
 * pair to clickEvents for whoever collects it. Callers replace items as a whole list and must then
 * notify the adapter themselves. Binding fails with an exception that names the first required
 * view missing from the item layout.
 */
package ru.jalsania.medkit.ui.user_event.measurments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.measurments.vo.MeasurmentVO

class MeasurmentAdapter : RecyclerView.Adapter<MeasurmentAdapter.MeasurmentViewHolder>() {

    /**
     * Setting this does not refresh the list, so callers must call a notify method after assigning
     * it.
     */
    var items: List<MeasurmentVO> = listOf()

    /**
     * With no replay or buffer, each emit waits for active collectors, and a tap is lost if
     * nothing is collecting.
     */
    val clickEvents = MutableSharedFlow<Pair<MeasurmentVO, Int>>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: MeasurmentViewHolder,
        position: Int,
    ) {
        val itemView = holder.itemView
        // Looks up the item's views; the id of the first missing one is reported
        var missingId = R.id.itemMeasurmentIcon
        if (ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.itemMeasurmentIcon) != null) {
            // Moved forward before the name lookup, so that if only the name view is absent, the
            // error names it rather than the icon.
            missingId = R.id.itemMeasurmentName
            val nameTextView =
                ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.itemMeasurmentName)
            if (nameTextView != null) {
                // Throws ClassCastException if the item root is not a CardView; the result is not
                // used otherwise.
                itemView as CardView

                nameTextView.text = items[position].name

                // The listener keeps the position from bind time, not the holder's current
                // position.
                holder.itemView.setOnClickListener {
                    // A new Main-thread coroutine is started for each tap because emit suspends
                    // and cannot be called directly from the click callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        clickEvents.emit(items[position] to position)
                    }
                }
                return
            }
        }
        // Reached only when one of the two lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(itemView.resources.getResourceName(missingId))
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MeasurmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_measurment, parent, false)
        return MeasurmentViewHolder(view)
    }


    class MeasurmentViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

}
