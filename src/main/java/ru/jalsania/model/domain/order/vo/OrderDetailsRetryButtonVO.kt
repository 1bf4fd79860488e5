/*
 * List row for a retry button whose only state is whether it is enabled. Both equality checks
 * match rows by header type, so the differ treats any two retry rows as the same item.
 */
package ru.jalsania.model.domain.order.vo

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

class OrderDetailsRetryButtonVO(
    val enabled: Boolean
) : OrderDetailsModel {

    override val headerType: OrderDetailsHeaderType
        get() = OrderDetailsHeaderType.ORDER_RETRY_BUTTON

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // The && stops on a header type mismatch before the retry-button casts run. For
                // example, when enabled goes from true to false, identity still matches but this
                // check fails, so the row is rebound.
                return (oldItem as OrderDetailsModel).headerType == (newItem as OrderDetailsModel).headerType
                        && (oldItem as OrderDetailsRetryButtonVO).enabled == (newItem as OrderDetailsRetryButtonVO).enabled
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return (oldItem as OrderDetailsModel).headerType == (newItem as OrderDetailsModel).headerType
            }
        }
}
