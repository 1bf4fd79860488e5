/*
 * Binds one active-order card per OrderVO in an EasyAdapter list. Each Holder.bind fills the
 * status chip colours and the price. It also picks the text2 content by delivery and status,
 * starting an ExpirationTimer for prepared orders. A prepared order with a QR code gets its Base64
 * PNG decoded into the card image. Clicks on the image and the root are published through
 * detailsFlow and qrFlow for an outside collector. A ProductImagesLayoutListener fills the
 * product-image row once the list width is known.
 */
package ru.jalsania.stolichki.ui.order.active

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderActiveItemBinding
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.surfstudio.android.easyadapter.item.BindableItem

class OrderActiveController : BindableItemController<OrderVO, OrderActiveController.Holder>() {

    /**
     * Both flows use the default SharedFlow settings with no replay. An emit with no active
     * collector is simply lost, and with collectors it suspends until each one has received the
     * order.
     */
    val qrFlow = MutableSharedFlow<OrderVO>()
    val detailsFlow = MutableSharedFlow<OrderVO>()

    override fun getItemId(data: OrderVO): Any {
        // Items whose OrderVO hash codes are equal get the same id.
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(
            RvOrderActiveItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.rv_order_active_item, parent, false)
            )
        )
    }

    /**
     * Stops the countdown when a row leaves the screen, so the timer cannot keep writing into a
     * recycled view.
     */
    override fun unbind(holder: Holder, item: BindableItem<OrderVO, Holder>) {
        holder.timer?.cancel()
        holder.timer = null
    }

    inner class Holder(val binding: RvOrderActiveItemBinding) : BindableViewHolder<OrderVO>(binding.root) {
        /**
         * Kept on the holder so that unbind and the next bind can cancel it.
         */
        var timer: CountDownTimer? = null
        /**
         * Captured when the holder is created, before any timer recolours text2. bind restores
         * these so that a recycled row does not keep the red chip.
         */
        private val text2DefaultColors = binding.text2.textColors
        private val text2DefaultBackground = binding.text2.background

        override fun bind(vo: OrderVO) = with(binding) {
            text4.text = vo.pharmacyAddress
            text3.text = itemView.context.getString(R.string.order_number).format(vo.orderNumber.toString())
            text6.text = vo.statusName
            // mutate() gives this chip its own drawable state, so tinting it does not recolour
            // other views that share the same drawable resource.
            text6.background = AndroidUtils.getDrawable(itemView.context, R.drawable.bg_order_chip_green)?.apply {
                DrawableCompat.setTint(
                    mutate(), itemView.resources.getColor(
                        when (vo.statusColorTagBackground) {
                            OrderStatusBackgroundColor.STATUS_POSITIVE_COLOR -> R.color.defaultColorGreen
                            OrderStatusBackgroundColor.STATUS_NEGATIVE_COLOR -> R.color.defaultColorRed
                            OrderStatusBackgroundColor.STATUS_NEUTRAL_COLOR -> R.color.defaultColorGray
                            OrderStatusBackgroundColor.STATUS_POSITIVE_PALE_COLOR -> R.color.listStatusPaleGreenTransparent
                            OrderStatusBackgroundColor.STATUS_NEGATIVE_PALE_COLOR -> R.color.listStatusPaleRedTransparent
                            OrderStatusBackgroundColor.STATUS_WARNING_PALE_COLOR -> R.color.defaultColorBlue
                            OrderStatusBackgroundColor.STATUS_NEUTRAL_PALE_COLOR -> R.color.defaultColorGrayBlue
                            else -> R.color.defaultColorGrayTransparent
                        }
                    )
                )
            }
            text6.setTextColor(
                itemView.resources.getColor(
                    when (vo.statusColorTagText) {
                        OrderStatusTextColor.STATUS_TEXT_POSITIVE_COLOR -> R.color.defaultColorGreen
                        OrderStatusTextColor.STATUS_TEXT_NEGATIVE_COLOR -> R.color.defaultColorRed
                        OrderStatusTextColor.STATUS_TEXT_WARNING_COLOR -> R.color.defaultColorGrayTransparent
                        OrderStatusTextColor.STATUS_TEXT_NEUTRAL_COLOR -> R.color.defaultColorGray
                        else -> R.color.defaultColorWhite
                    }
                )
            )
            // Each click launches a new Main-thread coroutine, because emit is a suspend function.
            image.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    this@OrderActiveController.detailsFlow.emit(vo)
                }
            }
            root.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    this@OrderActiveController.qrFlow.emit(vo)
                }
            }

            // Clears any countdown from the previous order bound to this recycled holder before
            // deciding whether to start a new one.
            timer?.cancel()
            timer = null
            text2.setTextColor(text2DefaultColors)
            text2.background = text2DefaultBackground
            val expiration = vo.expiration
            val expirationDate = expiration.expirationDate
            // For a delivery that is not yet prepared, only the delivery day is shown. If there is
            // no date, text2 keeps whatever visibility it already had.
            if (vo.isDelivery && vo.orderStatusId != OrderStatusType.PREPARED) {
                if (expirationDate != null) {
                    text2.isVisible = true
                    text2.text = itemView.context.getString(R.string.time_delivery_with_param)
                        .format(SimpleDateFormat("dd MMMM").format(expirationDate))
                }
            } else if (vo.orderStatusId == OrderStatusType.PREPARED) {
                text2.isVisible = true
                // An epoch-zero time counts as no deadline. A time already in the past gives a
                // negative millisInFuture, and the timer then shows expired at once.
                if (expirationDate != null && expirationDate.time != 0L) {
                    val expTime = expirationDate.time
                    timer = ExpirationTimer(
                        holder = this@Holder,
                        date = Date(expTime),
                        order = vo,
                        millisInFuture = expTime - System.currentTimeMillis()
                    ).start()
                }
            } else {
                // INVISIBLE keeps text2's space in the layout, unlike GONE.
                text2.visibility = View.INVISIBLE
            }

            // A fresh adapter and listener are made on every bind. The listener fills the adapter
            // only after the list has been laid out and its width is known.
            val adapter = EasyAdapter()
            list.isSaveEnabled = true
            list.setHasFixedSize(true)
            list.layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            val imagesListener = ProductImagesLayoutListener(this@Holder, adapter, vo, ActiveOrderProductImageController())

            if (vo.orderStatusId == OrderStatusType.PREPARED && vo.qrCode.isNotEmpty()) {
                // The QR code arrives as a PNG data URI, so the prefix is stripped before Base64
                // decoding with default flags.
                val base64Str = vo.qrCode.removePrefix("data:image/png;base64,")
                val imageBytes = Base64.decode(base64Str, 0)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                image.setImageDrawable(BitmapDrawable(itemView.resources, decodedImage))
                card.visibility = View.VISIBLE
            } else {
                card.visibility = View.GONE
            }
            list.adapter = adapter
            text5.text = StringUtils.formatPrice(vo.price)
            list.viewTreeObserver.addOnGlobalLayoutListener(imagesListener)
        }
    }

    companion object
}
