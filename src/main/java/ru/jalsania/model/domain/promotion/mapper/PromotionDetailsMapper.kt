/*
 * Converts a PromotionDetailsItem into a PromotionDetailsVO, renaming fields and mapping its
 * products through ProductMapper.
 */
package ru.jalsania.model.domain.promotion.mapper

import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.promotion.items.PromotionDetailsItem
import ru.jalsania.model.domain.promotion.vo.PromotionDetailsVO

object PromotionDetailsMapper {

	fun toPromotionDetailsVO(item: PromotionDetailsItem) = PromotionDetailsVO(
		id = item.id,
		imagePath = item.image,
		title = item.name,
		description = item.details,
		fromDate = item.dateStart,
		toDate = item.dateEnd,
		showDate = item.showDate,
		pharmaciesCount = item.storesCount,
		storeIds = item.storeIds,
		drugs = ProductMapper.transform(item.drugs ?: emptyList())
	)
}
