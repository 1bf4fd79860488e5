/*
 * Drives a text label from a countdown toward an expiration moment, refreshing it once a minute.
 * With under an hour left it shows the minutes in red on a rounded background. Otherwise it shows
 * a today pickup time or the full deadline, and when the count runs out it shows a fixed red
 * message. The caller must cancel the timer, since it keeps writing to the label it was given.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.DateStringUtils

class ExpirationCountDownTimer(
    private val label: AppCompatTextView,
    private val holder: OrderHeaderController.Holder,
    private val startDate: Date,
    private val deadline: Date,
    millis: Long,
) : CountDownTimer(millis, TimeUnit.MINUTES.toMillis(1)) {
    override fun onTick(millis: Long) {

        // Integer division floors the count, so 125000 ms left gives 2, and anything under 60000
        // ms gives 0, which falls through to the date branches.
        val minutes = millis / TimeUnit.MINUTES.toMillis(1)

        when {
            minutes in 1L..<60L -> {
                label.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.design_red_timer))
                label.background = holder.itemView.context.getDrawable(R.drawable.bg_round_primary_08_color)
                label.text = label.resources.getString(R.string.expiration_timer_minutes, minutes.toString())
            }

            // This branch and the next set only the text, so color and background set by an
            // earlier tick or bind stay as they were.
            DateUtils.isToday(startDate.time) -> {
                label.text = label.resources.getString(
                    R.string.today_pickup_param,
                    label.resources.getString(R.string.today),
                    DateStringUtils.formatTime(startDate)
                )
            }

            else -> {
                label.text = label.resources.getString(R.string.order_active_time_with_param).format(
                    SimpleDateFormat("dd MMMM HH:mm").format(deadline)
                )
            }

        }

    }

    override fun onFinish() {
        label.background = holder.itemView.context.getDrawable(R.drawable.bg_round_primary_08_color)
        label.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.design_red_timer))
        label.text = label.resources.getString(R.string.expiration_timer_hours)
    }
}
