/*
 * Renders each OrderVO as an order card showing the address, number, a status chip tinted by its
 * status colours, the price, a deadline or date line, an optional QR code and a row of product
 * thumbnails. Taps on the QR image and on the card root become OrderClickListener instances, which
 * push the order into buttonClicks or rootClicks for outside collectors. Holders are reused, so
 * each bind first undoes the state left by the previous item: a running CountDownTimer and a
 * recoloured text2. For prepared orders with an expiry, a minute-based countdown keeps rewriting
 * text2 until the expiry passes. The thumbnail count waits for a global layout pass so that the
 * list width is known.
 */
package ru.jalsania.stolichki.ui.order.list.adapter

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Base64
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderActiveItemBinding
import ru.jalsania.stolichki.ui.order.active.ActiveOrderProductImageController
import ru.jalsania.stolichki.utils.DateStringUtils
import ru.jalsania.stolichki.utils.StringUtils
import ru.jalsania.stolichki.utils.formatTime
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class OrdersAdapterDelegate :
    BaseAdapterDelegate<OrdersAdapterDelegate.OrderViewHolder, OrderVO>() {

    /**
     * Receives the order whose card root was tapped. It has no replay and no buffer, so emit
     * suspends until every current collector takes the value, and an emission with no collectors
     * is dropped.
     */
    val rootClicks = MutableSharedFlow<OrderVO>()
    /**
     * Receives the order whose QR image was tapped (OrderClickListener index 0), with the same
     * unbuffered behaviour as rootClicks.
     */
    val buttonClicks = MutableSharedFlow<OrderVO>()

    /**
     * Claims every item that is an OrderVO.
     */
    override fun isForViewType(item: Any): Boolean = item is OrderVO

    override fun createViewHolder(view: View): OrderViewHolder = OrderViewHolder(view)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.rv_order_active_item

    /**
     * Inner, so it can hand the enclosing delegate, and with it both flows, to each
     * OrderClickListener.
     */
    inner class OrderViewHolder(view: View) : BaseViewHolder<OrderVO>(view) {
        private val binding by viewBinding(RvOrderActiveItemBinding::bind)
        /**
         * Captured when the holder is created, before any bind recolours text2, so that bind can
         * restore the style declared in the layout.
         */
        private val text2DefaultColors = binding.text2.textColors
        private val text2DefaultBackground = binding.text2.background
        /**
         * Countdown for the item currently bound; it is kept so the next bind can cancel it before
         * the holder shows another order.
         */
        private var timer: CountDownTimer? = null

        override fun bind(item: OrderVO) {
            // Cancel first, or the reused holder's old timer would keep writing the previous
            // order's countdown into text2.
            timer?.cancel()
            timer = null
            // Undoes the highlighted colour and background that onTick or onFinish may have
            // applied for an earlier item.
            binding.text2.setTextColor(text2DefaultColors)
            binding.text2.background = text2DefaultBackground
            val price = item.price
            val orderDate = item.date
            val qrCode = item.qrCode
            val deadline = item.expiration
            val status = item.orderStatusId

            binding.run {
                text4.text = item.pharmacyAddress
                text3.text = itemView.context.getString(R.string.order_number, item.orderNumber.toString())
                text6.text = item.statusName
                val mainDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.contour_box)
                // mutate gives this drawable its own state, so the tint below does not spread to
                // other views using contour_box.
                val drawable: Drawable = mainDrawable!!.mutate()
                // The when has no else branch, so every OrderStatusBackgroundColor value must be
                // mapped to a colour here.
                DrawableCompat.setTint(
                    drawable,
                    itemView.resources.getColor(
                        when (item.statusColorTagBackground) {
                            OrderStatusBackgroundColor.STATUS_POSITIVE_COLOR -> R.color.green
                            OrderStatusBackgroundColor.STATUS_NEGATIVE_COLOR -> R.color.red
                            OrderStatusBackgroundColor.STATUS_WARNING_COLOR -> R.color.orange
                            OrderStatusBackgroundColor.STATUS_NEUTRAL_COLOR -> R.color.gray3
                            OrderStatusBackgroundColor.STATUS_POSITIVE_PALE_COLOR -> R.color.lightGreen
                            OrderStatusBackgroundColor.STATUS_NEGATIVE_PALE_COLOR -> R.color.lightRed
                            OrderStatusBackgroundColor.STATUS_WARNING_PALE_COLOR -> R.color.skyWarning
                            OrderStatusBackgroundColor.STATUS_NEUTRAL_PALE_COLOR -> R.color.gray2
                        }
                    )
                )
                text6.background = mainDrawable
                // The text colour is chosen apart from the chip fill, so a chip can pair, for
                // example, a pale green fill with green text.
                text6.setTextColor(
                    itemView.resources.getColor(
                        when (item.statusColorTagText) {
                            OrderStatusTextColor.STATUS_TEXT_POSITIVE_COLOR -> R.color.green
                            OrderStatusTextColor.STATUS_TEXT_NEGATIVE_COLOR -> R.color.red
                            OrderStatusTextColor.STATUS_TEXT_WARNING_COLOR -> R.color.orange
                            OrderStatusTextColor.STATUS_TEXT_NEUTRAL_COLOR -> R.color.gray3
                            OrderStatusTextColor.STATUS_TEXT_WHITE_COLOR -> R.color.white
                        }
                    )
                )
                // Index 0 sends taps on the QR image to buttonClicks; the root listener below uses
                // index 1 and sends taps to rootClicks.
                image.setOnClickListener(
                    OrderClickListener(
                        this@OrdersAdapterDelegate,
                        item,
                        0
                    )
                )
                root.setOnClickListener(
                    OrderClickListener(
                        this@OrdersAdapterDelegate,
                        item,
                        1
                    )
                )


                // text2 has three cases. A delivery that is not yet prepared and has an expiry
                // shows the delivery day as "dd MMMM". A prepared order shows its date or a
                // countdown. Anything else shows the order date.
                if (status != OrderStatusType.PREPARED && item.isDelivery && deadline.expirationDate != null) {
                    binding.text2.visibility = VISIBLE
                    binding.text2.text =
                        itemView.context.getString(
                            R.string.order_active_time_delivery_with_param,
                            SimpleDateFormat("dd MMMM").format(deadline.expirationDate)
                        )
                } else if (status == OrderStatusType.PREPARED) {
                    binding.text2.visibility = VISIBLE
                    // A prepared order with no expiry falls back to the dotted order date.
                    if (deadline.expirationDate == null) binding.text2.text =
                        DateStringUtils.formatDotDate(orderDate)
                    else if (deadline.expirationDate?.time != 0L) {
                        val deadLine: Date =
                            Date(deadline.expirationDate!!.time)
                        // If the expiry has already passed, toTime is zero or negative, and
                        // CountDownTimer.start then calls onFinish at once, showing the expired
                        // text.
                        val toTime: Long = deadLine.time - System.currentTimeMillis()
                        // Refreshes the pick-up countdown once a minute
                        timer = object : CountDownTimer(toTime, 1000 * 60) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Whole minutes left, truncated. With 45 min 30 s remaining this
                                // gives 45, shown in the highlighted style; 90 minutes gives 90
                                // and 30 s gives 0, and both of those take the else branch.
                                val minutes: Long = millisUntilFinished / (1000 * 60)
                                if (minutes in 1..59) {
                                    binding.text2.setTextColor(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.activeTimeText
                                        )
                                    )
                                    binding.text2.background =
                                        itemView.context.getDrawable(
                                            R.drawable.contour_box_active
                                        )
                                    binding.text2.text =
                                        itemView.context.getString(R.string.order_active_time_pick_up_min, minutes.toString())
                                } else {
                                    // With an hour or more left, or less than a minute, it shows
                                    // today's pick-up time if the deadline falls today, and
                                    // otherwise the deadline's day and time.
                                    if (DateUtils.isToday(deadLine.time))
                                        binding.text2.text =
                                            itemView.context.getString(
                                                R.string.order_active_time_pick_up,
                                                itemView.context.getString(R.string.time_active_pick_up_today),
                                                deadLine.formatTime()
                                            )
                                    else binding.text2.text =
                                        itemView.context.getString(
                                            R.string.order_active_time_with_param,
                                            SimpleDateFormat("dd MMMM HH:mm").format(item.expiration.expirationDate)
                                        )
                                }
                            }

                            // Runs when the remaining time reaches zero; it applies the
                            // highlighted style and replaces the countdown with the expired text.
                            override fun onFinish() {
                                binding.text2.background =
                                    itemView.context.getDrawable(R.drawable.contour_box_active)
                                binding.text2.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.activeTimeText
                                    )
                                )
                                binding.text2.text =
                                    itemView.context.getString(R.string.order_active_time_expired)
                            }
                        }.start()
                    }
                } else binding.text2.text = DateStringUtils.formatDotDate(orderDate)
                binding.list.isSaveEnabled = true
                binding.list.setHasFixedSize(true)
                // The list starts hidden on every bind; its final visibility is set below from
                // orderProductImages.
                binding.list.visibility = GONE
                binding.text5.text = StringUtils.formatPrice(price)
                // A fresh layout manager, adapter and image controller are created on each bind,
                // so no thumbnails from a previous order carry over.
                binding.list.layoutManager =
                    WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                val adapter = EasyAdapter()
                val imageController =
                    ActiveOrderProductImageController()

                // The QR card is shown only for prepared orders with a non-empty qrCode and is
                // hidden otherwise.
                if (status == OrderStatusType.PREPARED && qrCode.isNotEmpty()) {
                    // Strips a PNG data-URI prefix when present, then decodes the rest with
                    // default Base64 flags (0) into image bytes.
                    val imageBytes: ByteArray = Base64.decode(qrCode.removePrefix("data:image/png;base64,"), 0)
                    val decodedImage =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    binding.image.setImageDrawable(
                        BitmapDrawable(
                            itemView.context.resources,
                            decodedImage
                        )
                    )
                    binding.card.visibility = VISIBLE
                } else {
                    binding.card.visibility = GONE
                }
                binding.list.visibility = if (item.orderProductImages.isEmpty()) GONE else VISIBLE
                binding.list.adapter = adapter
                binding.text5.text = StringUtils.formatPrice(price)
                // The observer is fetched now, but the listener acts only after layout, when the
                // list width is known.
                val vto: ViewTreeObserver = binding.list.viewTreeObserver
                // Shows as many product images as fit in the list width once it is laid out
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val width: Int = binding.list.width
                        val dpImageSize: Int =
                            itemView.context.resources.getDimension(R.dimen.order_active_image_size).toInt()
                        val dpImageMargin: Int =
                            itemView.context.resources.getDimension(R.dimen.spacing_normal).toInt()

                        // Counts the thumbnails that fit, in pixels: a width of 1000 with a 120
                        // image and a 16 margin gives 1000 / (120 + 32) = 6.
                        val imageCount = width / (dpImageSize + 2 * dpImageMargin)
                        val items = ItemList()

                        items.addAll(item.orderProductImages.take(imageCount), imageController)
                        adapter.setItems(items)
                        val count: Int = item.positionCount

                        // Positions beyond the shown thumbnails are counted in text1: 9 positions
                        // with 6 shown gives 3.
                        if (count > imageCount) {
                            binding.text1.visibility = VISIBLE
                            binding.text1.text = itemView.context.getString(R.string.order_products_count, count - imageCount)
                        } else binding.text1.visibility = GONE
                        // The listener removes itself after its first pass, so later layouts do
                        // not rebuild the list; each bind registers a new one.
                        binding.list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }
}
