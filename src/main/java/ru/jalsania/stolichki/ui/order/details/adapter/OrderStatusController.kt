/*
 * Binds one status entry of the order details timeline: the status name in a tinted tag, the time,
 * and a divider and image that depend on whether the entry is first. The adapter builds one holder
 * per recycled view and calls bind for each entry shown. The tag background and text colour come
 * from two enums in the data, which the when expressions map to colour resources. Because those
 * when expressions are used as values over enums, every constant must have a branch, and adding a
 * constant to either enum will not compile until a colour is given for it.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvOrderDetailsStatusItemBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * The controller takes no callbacks, so status rows respond to no taps.
 */
class OrderStatusController :
    BindableItemController<OrderDetailsData.OrderDetailsStatusData, OrderStatusController.Holder>() {

    inner class Holder(val binding: RvOrderDetailsStatusItemBinding) :
        BindableViewHolder<OrderDetailsData.OrderDetailsStatusData>(binding.root) {
        /**
         * The layout's image is kept from before the first bind. The else branch below can then
         * put it back on a holder that last showed the first row.
         */
        private val defaultImage = binding.image.drawable
        override fun bind(data: OrderDetailsData.OrderDetailsStatusData) {
            binding.statusTag.text = data.statusName
            val sourceDrawable = AndroidUtils.getDrawable(itemView.context,
                R.drawable.background_status)
            // The !! throws if AndroidUtils returns no drawable. mutate gives this drawable its
            // own state, so setting the tint does not recolour other drawables loaded from
            // background_status. mutate returns the same object, which is why sourceDrawable, now
            // tinted, is the one set as the background.
            val mutatedDrawable = sourceDrawable!!.mutate()
            DrawableCompat.setTint(mutatedDrawable, itemView.resources.getColor(when(data.statusColorTagBackground){
                OrderStatusBackgroundColor.STATUS_POSITIVE_COLOR -> R.color.positive
                OrderStatusBackgroundColor.STATUS_NEGATIVE_COLOR -> R.color.negative
                OrderStatusBackgroundColor.STATUS_WARNING_COLOR -> R.color.warningLight
                OrderStatusBackgroundColor.STATUS_NEUTRAL_COLOR -> R.color.grey
                OrderStatusBackgroundColor.STATUS_POSITIVE_PALE_COLOR -> R.color.positivePale
                OrderStatusBackgroundColor.STATUS_NEGATIVE_PALE_COLOR -> R.color.negativeLightPale
                OrderStatusBackgroundColor.STATUS_WARNING_PALE_COLOR -> R.color.warningPale
                OrderStatusBackgroundColor.STATUS_NEUTRAL_PALE_COLOR -> R.color.greyLightPale
            }))
            binding.statusTag.background = sourceDrawable
            // The text colour is picked separately from the background. For example,
            // STATUS_TEXT_WHITE_COLOR over STATUS_POSITIVE_COLOR gives white text on the positive
            // colour.
            binding.statusTag.setTextColor(itemView.resources.getColor(when (data.statusColorTagText) {
                OrderStatusTextColor.STATUS_TEXT_POSITIVE_COLOR -> R.color.positive
                OrderStatusTextColor.STATUS_TEXT_NEGATIVE_COLOR -> R.color.negative
                OrderStatusTextColor.STATUS_TEXT_WARNING_COLOR -> R.color.warningLight
                OrderStatusTextColor.STATUS_TEXT_NEUTRAL_COLOR -> R.color.grey
                OrderStatusTextColor.STATUS_TEXT_WHITE_COLOR -> R.color.white
            }))
            binding.time.text = data.time
            // The first entry has no divider above it, and every later entry shows one.
            binding.divider.visibility = if (data.isFirst) View.GONE else View.VISIBLE
            // Only the first status row has its image replaced, with the delivery icon; other rows show the layout's image.
            if (data.isFirst) binding.image.setImageDrawable(
                itemView.resources.getDrawable(R.drawable.ic_delivery)
            ) else binding.image.setImageDrawable(defaultImage)
        }
    }

    override fun getItemId(data: OrderDetailsData.OrderDetailsStatusData): Any {
        return data.hashCode().toString()
    }

    /**
     * Passing false leaves attaching the view to the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): Holder {
        val view = RvOrderDetailsStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }
}
