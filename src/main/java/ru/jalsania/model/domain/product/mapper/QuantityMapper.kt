/*
 * Copies quantity and total into a QuantityVO and sets isSelected true only for the exact value 1,
 * so 0 or 2 give false.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.product.items.QuantityItem
import ru.jalsania.model.domain.product.vo.QuantityVO

object QuantityMapper : BaseMapper<QuantityVO, QuantityItem>() {

    override fun transform(item: QuantityItem): QuantityVO {
        return QuantityVO(
            quantity = item.quantity,
            total = item.total,
            isSelected = item.isSelected == 1
        )
    }
}
