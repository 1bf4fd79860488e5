/*
 * Describes one entry in an order's status history list and tells a diffing list how to match and
 * compare such entries.
 */
package ru.jalsania.model.domain.order.vo

import java.util.Date
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType

class OrderDetailsStatusVO(
  val id: OrderStatusType,
  val statusColor: Int,
  val statusColorTagBackground: OrderStatusBackgroundColor,
  val statusColorTagText: OrderStatusTextColor,
  val date: Date,
  val statusName: String,
) : OrderDetailsModel {

  /**
   * Fills every field with fixed defaults: ACTIVE status, colour 0, warning tag colours and the
   * epoch date Date(0).
   */
  constructor() : this(
    id = OrderStatusType.ACTIVE,
    statusColor = 0,
    statusColorTagBackground = OrderStatusBackgroundColor.STATUS_WARNING_PALE_COLOR,
    statusColorTagText = OrderStatusTextColor.STATUS_TEXT_WARNING_COLOR,
    date = Date(0),
    statusName = ""
  )

  override val headerType: OrderDetailsHeaderType = OrderDetailsHeaderType.ORDER_HISTORY

  /**
   * Both items must be this type or the casts throw. Only name, colour and date millis are
   * compared, so a change to the tag colours alone is not a content change.
   */
  override val contentEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      a as OrderDetailsStatusVO
      b as OrderDetailsStatusVO

      a.statusName == b.statusName &&
        a.statusColor == b.statusColor &&
        a.date.time == b.date.time
    }

  /**
   * Entries match by status type, so two entries with the same status count as one item.
   */
  override val identityEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      (a as OrderDetailsStatusVO).id == (b as OrderDetailsStatusVO).id
    }
}
