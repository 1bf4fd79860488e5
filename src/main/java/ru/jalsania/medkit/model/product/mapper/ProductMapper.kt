/*
 * Converts both full and pre-search product items into the same parcelable ProductVO. Full items
 * read prices from their nested priceValue, while pre-search items hold them directly.
 */
package ru.jalsania.medkit.model.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.meds.IPreSearchProductItem
import ru.jalsania.medkit.domain.meds.IProductItem
import ru.jalsania.medkit.model.product.vo.ProductVO

object ProductMapper: BaseMapper<ProductVO, IProductItem>() {
    /**
     * Any nonzero receipt, such as 1 or 2, becomes true, and only 0 gives false. inCart is never
     * passed, so it stays 0.
     */
    override fun transform(item: IProductItem): ProductVO =
        ProductVO(item.id, item.name, item.receipt != 0, item.image, item.priceValue.price,  item.priceValue.priceDiscount)

    fun transform(item: IPreSearchProductItem): ProductVO =
        ProductVO(item.id, item.name, item.receipt != 0, item.image, item.price, item.priceDiscount)
}
