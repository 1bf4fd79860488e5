/*
 * Renders the order extension row: a container whose click starts extension, a view button that
 * hands the bound item to onViewClick, and a status line styled by expiration status. The holder
 * captures the inflated status text, colors and background once, and bind restores them for other
 * statuses, so a recycled holder does not keep an earlier item's extended styling.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.jalsania.model.domain.order.enums.OrderExpirationStatus
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.LayoutExtendOrderBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class OrderExtendViewController(
    val onExtendClick: () -> Unit,
    private val onViewClick: (data: OrderDetailsData.OrderDetailsExtendViewData) -> Unit,
) : BindableItemController<OrderDetailsData.OrderDetailsExtendViewData, OrderExtendViewController.Holder>() {

    /**
     * An item whose fields change, such as expirationStatus becoming EXTENDING, generally hashes
     * differently and so gets a different id.
     */
    override fun getItemId(data: OrderDetailsData.OrderDetailsExtendViewData): Any = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(LayoutExtendOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(
        private val binding: LayoutExtendOrderBinding,
    ) : BindableViewHolder<OrderDetailsData.OrderDetailsExtendViewData>(binding.root) {

        /**
         * Read at construction, before any bind alters them; these are the defaults the else
         * branch restores.
         */
        private val defaultStatusText = binding.statusText.text
        private val defaultStatusColors = binding.statusText.textColors
        /**
         * Kept as constantState so each restore builds a fresh drawable; if the layout has no
         * background this is null and the restore clears the background.
         */
        private val defaultBackground = binding.container.background?.constantState

        init {
            // Set once per holder because it needs no item; the view button's listener is set in
            // bind since it captures the bound item.
            binding.container.setOnClickListener { onExtendClick() }
        }

        override fun bind(item: OrderDetailsData.OrderDetailsExtendViewData) {
            val data = item
            with(binding) {
                viewButton.setOnClickListener { onViewClick(data) }
                container.isVisible = data.expiration.isAllow
                // For example, an active PREPARED order without a delivery date shows the button,
                // while an inactive order never does.
                viewButton.isVisible = (data.deliveryDate != null || data.statusId == OrderStatusType.PREPARED) && data.isActive

                // Statuses other than EXTENDED and EXTENDING restore the background and text to their
                // inflated state and hide the icon and progress views.
                when (data.expiration.expirationStatus) {
                    OrderExpirationStatus.EXTENDED -> {
                        icon.isVisible = true
                        container.setBackgroundColor(
                            itemView.resources.getColor(android.R.color.transparent)
                        )
                        statusText.text = itemView.resources.getString(R.string.order_detail_expiration_extended)
                        icon.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_check_circle))
                        statusText.setTextColor(itemView.resources.getColor(R.color.neop_green_700))
                        progress.isVisible = false
                    }

                    OrderExpirationStatus.EXTENDING -> {
                        icon.isVisible = false
                        container.setBackgroundColor(
                            itemView.resources.getColor(android.R.color.transparent)
                        )
                        statusText.text = itemView.resources.getString(R.string.order_detail_expiration_extending)
                        statusText.setTextColor(itemView.resources.getColor(R.color.neop_orange_600))
                        progress.isVisible = true
                    }

                    else -> {
                        icon.isVisible = false
                        container.background = defaultBackground?.newDrawable(itemView.resources)
                        statusText.text = defaultStatusText
                        statusText.setTextColor(defaultStatusColors)
                        progress.isVisible = false
                    }
                }
            }
        }
    }
}
