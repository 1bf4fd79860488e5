/*
 * Builds a minimal ProductVO for a pre-search hit from id, name, image and minimum price.
 * priceWithDiscount repeats minPrice, so no discount shows, and the other ProductVO fields keep
 * their defaults.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.PreSearchProductItem
import ru.jalsania.model.domain.product.vo.ProductVO

object PreSearchProductMapper : BaseMapper<ProductVO, PreSearchProductItem>() {

    override fun transform(item: PreSearchProductItem): ProductVO {
        return ProductVO(
            id = item.id,
            name = item.name,
            imageUrl = item.imageUrl,
            minPrice = item.minPrice,
            priceWithDiscount = item.minPrice
        )
    }
}
