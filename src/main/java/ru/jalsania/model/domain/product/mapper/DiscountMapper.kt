/*
 * Converts one Discount into a DiscountVO and fills in defaults. An empty background or text
 * colour becomes "#2D9CDB" or "#FFFFFF", a type that matches no SaleType gives NONE, and sliceText
 * is true only for 1.
 */
package ru.jalsania.model.domain.product.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.data.poko.product.Discount
import ru.jalsania.model.domain.product.vo.DiscountVO

object DiscountMapper : BaseMapper<DiscountVO, Discount>() {

    override fun transform(item: Discount): DiscountVO {
        return DiscountVO(
            dateEnd = item.dateEnd,
            backgroundColor = item.backgroundColor.ifEmpty { "#2D9CDB" },
            text = item.text,
            textColor = item.textColor.ifEmpty { "#FFFFFF" },
            hintText = item.hintText,
            saleType = DiscountVO.SaleType.values().firstOrNull { it.type == item.type } ?: DiscountVO.SaleType.NONE,
            sliceText = item.sliceText == 1
        )
    }
}
