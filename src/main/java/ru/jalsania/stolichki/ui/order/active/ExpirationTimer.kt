/*
 * Shows a live countdown on an active order's time chip. It is a CountDownTimer that ticks once a
 * minute and writes straight into the holder's text2 view. While under an hour remains, the chip
 * turns red and shows the minutes left. Otherwise it shows the pickup time, and when the timer
 * ends it marks the order as expired. OrderActiveController starts the timer, and cancels it on
 * rebind and unbind so that a recycled row never receives stale updates.
 */
package ru.jalsania.stolichki.ui.order.active

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.active.OrderActiveController.Holder
import ru.jalsania.stolichki.utils.DateStringUtils

class ExpirationTimer(
    private val holder: Holder,
    private val date: Date,
    private val order: OrderVO,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 60000) {
    /**
     * Also called at once by CountDownTimer when millisInFuture is zero or negative, so an
     * already-passed deadline shows the expired state straight away.
     */
    override fun onFinish() {
        holder.binding.text2.background = holder.itemView.context.getDrawable(R.drawable.bg_order_chip)
        holder.binding.text2.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.defaultColorRedDark))
        holder.binding.text2.text = holder.itemView.context.getString(R.string.time_active_expired)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 59 min 50 s gives 59, and 40 s gives 0, which falls to the
        // else branch.
        val minutesUntilFinished = millisUntilFinished / 60000
        // Example: 45 minutes left gives 45, so the red chip reads the 45-minute text; 90 minutes
        // gives 1 and a 1-minute text.
        if (minutesUntilFinished in 1..59) {
            holder.binding.text2.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.defaultColorRedDark))
            holder.binding.text2.background = holder.itemView.context.getDrawable(R.drawable.bg_order_chip)
            holder.binding.text2.text = holder.itemView.context.getString(
                R.string.time_active_minutes_with_param, minutesUntilFinished.toString()
            )
        } else {
            // An hour or more left, or under a minute: show the deadline itself rather than a
            // count.
            if (DateUtils.isToday(date.time)) {
                holder.binding.text2.text = holder.itemView.context.getString(
                    R.string.time_active,
                    holder.itemView.context.getString(R.string.time_today),
                    DateStringUtils.formatTime(date)
                )
            } else {
                holder.binding.text2.text = holder.itemView.context.getString(R.string.order_active_time_with_param)
                    .format(SimpleDateFormat("dd MMMM HH:mm").format(order.expiration.expirationDate))
            }
        }
    }
}
