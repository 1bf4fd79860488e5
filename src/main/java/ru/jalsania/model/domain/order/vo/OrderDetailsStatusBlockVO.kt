/*
 * Single history block in the order details list that wraps the list of status entries. The differ
 * sees it as one ORDER_HISTORY row, rebound whenever the status list changes.
 */
package ru.jalsania.model.domain.order.vo

import com.google.common.base.Objects

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

class OrderDetailsStatusBlockVO(
    val statusList: List<OrderDetailsStatusVO>
) : OrderDetailsModel {

    override val headerType: OrderDetailsHeaderType
        get() = OrderDetailsHeaderType.ORDER_HISTORY

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            // Objects.equal is null-safe and defers to List.equals, which compares elements in
            // order, so a reordered status list counts as changed.
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // Content compares statusList; identity matches the single history row by header type.
                return Objects.equal((oldItem as OrderDetailsStatusBlockVO).statusList, (newItem as OrderDetailsStatusBlockVO).statusList)
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // headerType is a constant getter, so any two blocks compare equal here; the casts
                // throw ClassCastException for other row types.
                return (oldItem as OrderDetailsStatusBlockVO).headerType == (newItem as OrderDetailsStatusBlockVO).headerType
            }
        }

}
