/*
 * Copies each product image item's id, image URL and name into OrderProductImageVO;
 * OrderMapper.mapOrder uses its list transform to map an order's drugs.
 */
package ru.jalsania.model.domain.order.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.order.items.list.OrderProductImageItem
import ru.jalsania.model.domain.order.vo.OrderProductImageVO

object OrderProductImageMapper: BaseMapper<OrderProductImageVO, OrderProductImageItem>(){
    override fun transform(item: OrderProductImageItem): OrderProductImageVO {
        return OrderProductImageVO(
            id = item.id,
            imageUrl = item.imageUrl,
            name = item.name,
        )
    }
}
