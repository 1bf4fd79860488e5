/*
 * Turns a price range into whole-number bounds by truncation, so 99.9 to 500.7 becomes 99 to 500.
 * It is a class, so callers need an instance.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.FilterPricesItem
import ru.jalsania.model.domain.product.vo.FilterPricesVO

class FilterPricesMapper : BaseMapper<FilterPricesVO, FilterPricesItem>() {

    override fun transform(item: FilterPricesItem): FilterPricesVO {
        return FilterPricesVO(
            minPrice = item.min.toInt(),
            maxPrice = item.max.toInt()
        )
    }
}
