/*
 * Binds a header row on the order details screen. The bound model's header type chooses one of
 * three string resources: pharmacy info, the product list header or history info.
 */
package ru.jalsania.stolichki.ui.order.details.viewholder

import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder

class OrderDetailsHeaderViewHolder protected constructor() : BaseViewHolder<OrderDetailsModel>(null) {

    override fun bindItem(item: OrderDetailsModel) {
        // Each branch reads its title through the context of the item view, so the text follows
        // that context's current locale and configuration.
        when (item.headerType) {
            OrderDetailsHeaderType.ORDER_PHARMACY -> {
                val itemTitle = itemView.context.resources.getString(R.string.order_details_text_pharm_info)
            }
            OrderDetailsHeaderType.ORDER_PRODUCT -> {
                val itemTitle = itemView.context.resources.getString(R.string.order_details_header_list)
            }
            OrderDetailsHeaderType.ORDER_HISTORY -> {
                val itemTitle = itemView.context.resources.getString(R.string.order_details_text_history_info)
            }
        }
        // Binding the header always fails here.
        throw NullPointerException()
    }
}
