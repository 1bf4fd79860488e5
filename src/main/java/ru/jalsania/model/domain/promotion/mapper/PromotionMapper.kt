/*
 * Maps a PromotionItem to a PromotionVO, either directly or through the BaseMapper contract,
 * copying most fields and fixing two of them.
 */
package ru.jalsania.model.domain.promotion.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.promotion.items.PromotionItem
import ru.jalsania.model.domain.promotion.vo.PromotionVO

object PromotionMapper : BaseMapper<PromotionVO, PromotionItem>() {

	/**
	 * linkId is always 0 and showDate always false, whatever the item holds.
	 */
	fun toPromotionVO(item: PromotionItem) = PromotionVO(
		id = item.id,
		imageUrl = item.image,
		linkId = 0,
		title = item.name,
		storesCount = item.storesCount,
		duration = item.duration,
		dateStart = item.dateStart,
		dateEnd = item.dateEnd,
		showDate = false,
		ord = item.ord
	)

	/**
	 * Delegates to toPromotionVO, so callers going through BaseMapper get the same result as
	 * direct calls.
	 */
	override fun transform(t: PromotionItem): PromotionVO {
		return toPromotionVO(t)
	}
}
