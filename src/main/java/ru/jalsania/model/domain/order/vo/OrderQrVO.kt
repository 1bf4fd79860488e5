/*
 * Marks the QR code row in an order details list. The row carries no data of its own.
 */
package ru.jalsania.model.domain.order.vo

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

class OrderQrVO : OrderDetailsModel {

  override val headerType: OrderDetailsHeaderType
    get() = OrderDetailsHeaderType.ORDER_QR

  /**
   * The class does not override equals, so == is reference identity and content is equal only for
   * the same instance.
   */
  override val contentEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      (a as OrderQrVO) == (b as OrderQrVO)
    }

  /**
   * Any two QR rows are the same item. The casts only check that both are OrderQrVO.
   */
  override val identityEquality: EqualityFunction<ListItemModel>
    get() = EqualityFunction { a, b ->
      a as OrderQrVO
      b as OrderQrVO
      true
    }
}
