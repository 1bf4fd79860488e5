/*
 * Models the order-total row in an order details list and how a diffing list compares it.
 */
package ru.jalsania.model.domain.order.vo

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

/**
 * The total price row; priceText holds the amount as StringUtils.formatPrice formats it.
 */
class OrderDetailsSummaryVO(
  amount: Float,
) : OrderDetailsModel {

  val priceText: String = StringUtils.formatPrice(amount)

  override val headerType: OrderDetailsHeaderType = OrderDetailsHeaderType.ORDER_ALL_PRICE

  /**
   * Content is equal only for the same instance, so a newly built summary counts as changed even
   * when its price text is the same.
   */
  override val contentEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      a === b
    }

  /**
   * Any two summary rows match, since headerType is the same constant for every instance.
   */
  override val identityEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      (a as OrderDetailsSummaryVO).headerType == (b as OrderDetailsSummaryVO).headerType
    }

}
