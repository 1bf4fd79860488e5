package ru.jalsania.model.domain.promotion.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.promotion.items.PromotionItem
import ru.jalsania.model.domain.promotion.vo.PromotionVO

object PromotionMapper : BaseMapper<PromotionVO, PromotionItem>() {

	/**
	 * backgroundColor is always 0 and showDate always false, whatever the item holds.
	 */
	fun toPromotionVO(item: PromotionItem) = PromotionVO(
		id = item.id,
		image = item.image,
		backgroundColor = 0,
		title = item.name,
		pharmaciesCount = item.storesCount,
		duration = item.duration,
		fromDate = item.dateStart,
		toDate = item.dateEnd,
		showDate = false,
		order = item.ord
	)

	/**
	 * Delegates so that BaseMapper callers get the same mapping.
	 */
	override fun transform(t: PromotionItem): PromotionVO {
		return toPromotionVO(t)
	}
}
