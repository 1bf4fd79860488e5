/*
 * Converts a JetBannerItem into a Parcelable JetBannerVO. It copies the scalar fields and turns
 * the raw page type string and the integer video flag into typed values.
 */
package ru.jalsania.model.domain.promotion.mapper

import ru.jalsania.model.domain.promotion.items.JetBannerItem
import ru.jalsania.model.domain.promotion.vo.DisplayPageType
import ru.jalsania.model.domain.promotion.vo.DisplayPageVO
import ru.jalsania.model.domain.promotion.vo.JetBannerVO

object JetBannerMapper {

	fun toJetBannerVO(item: JetBannerItem) = JetBannerVO(
		id = item.id,
		imageUrl = item.imageUrl,
		title = item.title,
		deepLink = item.deepLink,
		showCount = item.showCount,
		displayPages = if (item.displayPages.isEmpty()) emptyList() else item.displayPages.map {
			// Only the exact lowercase string catalog maps to Catalog; any other value, such as
			// Catalog or an empty string, becomes None.
			DisplayPageVO(
				slug = it.slug,
				categoryId = it.categoryId,
				type = when(it.type) {
					"catalog" -> DisplayPageType.Catalog
					else -> DisplayPageType.None
				}
			)
		},
		ord = item.ord,
		saleAdvId = item.saleAdvId,
		isVideo = item.isVideo == 1
	)
}
