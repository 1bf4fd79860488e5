package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

/**
 * Keys by list position and mobile image URL, so two brands sharing a URL get distinct keys.
 */
@PublishedApi
internal object BrandMobileUrlKey : (Int, CosmeticBrandVO) -> String {
	override fun invoke(index: Int, brand: CosmeticBrandVO): String {
		return "$index:${brand.src.mobile}"
	}
}
