/*
 * Binds the order details header row: order number, a tinted status chip, a QR image, a button and
 * an expiration line. The controller keeps one countdown timer field shared by all holders. Each
 * bind cancels any running timer before it may start a new one for a prepared order, and unbind
 * cancels and clears it, so only the most recently started timer is tracked. Row clicks pass the
 * order number and status type upward, and button clicks go to onButtonClick.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.OrderDetailsHeaderItemBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.surfstudio.android.easyadapter.item.BindableItem

class OrderHeaderController(
    private val onItemClick: (Int, OrderStatusType) -> Unit,
    val onButtonClick: () -> Unit,
) : BindableItemController<OrderDetailsData.OrderDetailsHeaderData, OrderHeaderController.Holder>() {

    private var expirationTimer : CountDownTimer? = null

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(OrderDetailsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    public override fun getItemId(data: OrderDetailsData.OrderDetailsHeaderData) = data.hashCode().toString()

    /**
     * Stops the shared timer so it stops writing to the label of a view being unbound; the item
     * argument is not used.
     */
    override fun unbind(holder: Holder, item: BindableItem<OrderDetailsData.OrderDetailsHeaderData, Holder>) {
        expirationTimer?.cancel()
        expirationTimer = null
    }

    inner class Holder(val binding: OrderDetailsHeaderItemBinding) : BindableViewHolder<OrderDetailsData.OrderDetailsHeaderData>(binding.root) {

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        override fun bind(data: OrderDetailsData.OrderDetailsHeaderData) = with(binding) {
            val expirationDaTe = data.expirationDate
            val qr = data.qrCode
            root.setOnClickListener { onItemClick(data.orderNumber, data.status.id) }
            button.setOnClickListener { onButtonClick() }
            orderNumberText.text = itemView.resources.getString(R.string.order_number).format(data.orderNumber.toString())
            statusText.text = data.status.statusName

            val statusType = data.status.id

            with(statusText) {
                val drawable = AndroidUtils.getDrawable(itemView.context, R.drawable.bg_round_order_status)
                // The drawable is mutated before tinting so the tint lands on this copy, not on
                // state shared with other users of the resource; the !! throws if the drawable
                // cannot be loaded.
                DrawableCompat.setTint(drawable!!.mutate(), itemView.resources.getColor(when(data.status.statusColorTagBackground) {
                    OrderStatusBackgroundColor.STATUS_POSITIVE_COLOR -> R.color.design_green
                    OrderStatusBackgroundColor.STATUS_POSITIVE_PALE_COLOR -> R.color.design_green_20
                    OrderStatusBackgroundColor.STATUS_NEGATIVE_COLOR -> R.color.design_red
                    OrderStatusBackgroundColor.STATUS_NEGATIVE_PALE_COLOR -> R.color.design_red_200
                    OrderStatusBackgroundColor.STATUS_WARNING_COLOR -> R.color.design_yellow
                    OrderStatusBackgroundColor.STATUS_WARNING_PALE_COLOR -> R.color.design_yellow_20
                    OrderStatusBackgroundColor.STATUS_NEUTRAL_COLOR -> R.color.design_gray_400
                    OrderStatusBackgroundColor.STATUS_NEUTRAL_PALE_COLOR -> R.color.design_gray_200
                }))
                background = drawable
                setTextColor(itemView.resources.getColor(when (data.status.statusColorTagText) {
                    OrderStatusTextColor.STATUS_TEXT_POSITIVE_COLOR -> R.color.design_green
                    OrderStatusTextColor.STATUS_TEXT_NEGATIVE_COLOR -> R.color.design_red
                    OrderStatusTextColor.STATUS_TEXT_WARNING_COLOR -> R.color.design_yellow
                    OrderStatusTextColor.STATUS_TEXT_NEUTRAL_COLOR -> R.color.design_gray_400
                    OrderStatusTextColor.STATUS_TEXT_WHITE_COLOR -> R.color.theme_secondary
                }))
            }

            when (statusType) {

                // Finished statuses hide the chip and show the button; for other statuses this
                // block sets the visibility of neither view.
                OrderStatusType.BOUGHT, OrderStatusType.NOT_BOUGHT, OrderStatusType.CANCELLED -> {
                    statusText.isVisible = false
                    button.isVisible = true
                }
                else -> {}

            }

            if (statusType == OrderStatusType.PREPARED  && qr.isNotEmpty()) {
                // The QR arrives as a PNG data URI; removing the prefix leaves the Base64 payload,
                // and flag 0 is Base64.DEFAULT. Without the prefix the whole string is decoded.
                val qrStr = qr.removePrefix("data:image/png;base64,")
                val bytes = Base64.decode(qrStr, 0)
                // Bytes that are not a decodable image give a null bitmap, which is still wrapped
                // and shown.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                qrCodeImage.setImageDrawable(BitmapDrawable(itemView.resources, bitmap))
                qrCodeCard.isVisible = true
            }
            else {
                qrCodeCard.isVisible = false
            }

            // The old timer is cancelled before any branch runs, but the field is not cleared
            // here, so outside the prepared branch it keeps pointing at the cancelled timer until
            // unbind.
            expirationTimer?.cancel()
            // Branch order matters: a prepared order fails the status check in the first branch
            // even when it has a delivery date, so it reaches the countdown branch.
            when {
                // The delivery line needs a delivery date and is skipped for prepared and
                // cancelled orders. It formats the delivery date as day and month name in the
                // default locale, e.g. "07 March".
                data.deliveryDate != null &&
                    statusType != OrderStatusType.PREPARED &&
                    statusType != OrderStatusType.CANCELLED &&
                    statusType != OrderStatusType.CANCELLATION -> {

                    expirationText.isVisible = true

                    expirationText.text = itemView.context.getString(R.string.expiration_time_delivery_with_param).format(
                        SimpleDateFormat("dd MMMM").format(data.deliveryDate)
                    )
                }

                statusType == OrderStatusType.PREPARED -> {
                    // A missing or zero expiration starts no timer, yet the label is still shown
                    // with whatever text it already had.
                    if (expirationDaTe != null && expirationDaTe.time != 0L) {

                        val date = Date(expirationDaTe.time)
                        // For example, an expiration 45 minutes ahead gives 2700000 ms, and the
                        // first tick shows 45 minutes. A past expiration gives a negative delta,
                        // and CountDownTimer then calls onFinish at once.
                        val delta = date.time - System.currentTimeMillis()
                        // The same instant is passed as both startDate and deadline, so both date
                        // branches of the timer describe the expiration moment.
                        expirationTimer = ExpirationCountDownTimer(expirationText, this@Holder, date, expirationDaTe, delta).apply { start() }

                    }
                    expirationText.isVisible = true
                }

                else -> {
                    expirationText.isVisible = false
                }
            }
        }

    }

    private companion object
        
}
