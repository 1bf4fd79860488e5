/*
 * A standalone RecyclerView adapter that shows one row per PointsBurnoutVO. Each row gets an
 * amount and a date line. The amount is a pluralized string when the value is a whole number
 * ending in zero, and raw text with a suffix otherwise. The date line is coloured yellow from a
 * marker string onward. The holder keeps no view references, so both views are looked up again on
 * every bind.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.utilities.a_2
import ru.jalsania.model.domain.loyalty.vo.PointsBurnoutVO
import ru.jalsania.stolichki.R

class LoyaltyPointsBurnoutAdapter :
    RecyclerView.Adapter<LoyaltyPointsBurnoutAdapter.LoyaltyPointsBurnoutViewHolder>() {
    /**
     * Must be assigned before the RecyclerView asks for the count, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<PointsBurnoutVO>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LoyaltyPointsBurnoutViewHolder, position: Int) {
        // Skips any position past the end of items, which leaves such a row with whatever it
        // showed before.
        if (position <= itemCount - 1) {
            val item = items[position]
            // A whole value ending in "0" is parsed as a float and converted to pick the plural form,
            // e.g. "150" gives 150. Other values, such as "10.50", keep their raw text plus a
            // fixed suffix. A non-numeric value ending in "0" throws NumberFormatException.
            val points: String = if (item.value.endsWith("0") && item.value.toFloat() % 1f == 0f) {
                holder.itemView.resources.getQuantityString(
                    R.plurals.points,
                    (item.value.toFloat()).toInt(),
                    (item.value.toFloat()).toInt()
                )
            } else {
                item.value + " " + holder.itemView.resources.getString(2132018629)
            }

            // The formatted date is put into the placeholder of a format string resource.
            val dateString = String.format(
                holder.itemView.resources.getString(2132018229),
                a_2.j().format(item.date)
            )

            val spannableDateString = SpannableString(dateString)
            // Colours the text from the first occurrence of the marker to the end. The format
            // resource must contain that marker, because indexOf returning -1 makes setSpan throw.
            spannableDateString.setSpan(
                ForegroundColorSpan(holder.itemView.resources.getColor(R.color.yellow)),
                dateString.indexOf(holder.itemView.resources.getString(R.string.loyalty_points_burnout_before_text)),
                dateString.length,
                0
            )

            holder.itemView.findViewById<AppCompatTextView>(R.id.loyalty_date_text_view).text =
                spannableDateString
            holder.itemView.findViewById<AppCompatTextView>(2131363046).text =
                points
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyPointsBurnoutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_points_burnout, parent, false)
        return LoyaltyPointsBurnoutViewHolder(view)
    }

    class LoyaltyPointsBurnoutViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
