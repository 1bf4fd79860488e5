/*
 * Base search item for products: both prices default to zero, and each text property formats a
 * number through StringUtils.formatPrice.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.search.SearchItemModel

public open class BaseProductVO : SearchItemModel {
  public open val price: Float
    get() = 0.0f

  public open val priceText: String
    get() = StringUtils.formatPrice(this.price)

  /**
   * Casts this to ProductVO, so on any other subclass this getter throws ClassCastException.
   */
  public open val volumeText: String
    get() = StringUtils.formatPrice((this as ProductVO).minPrice)

  public open val oldPrice: Float
    get() = 0.0f

  public open val oldPriceText: String
    get() = StringUtils.formatPrice(this.oldPrice)
}
