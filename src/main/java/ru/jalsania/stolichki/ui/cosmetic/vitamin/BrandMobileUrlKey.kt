package ru.jalsania.stolichki.ui.cosmetic.vitamin

import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

/**
 * Keys by mobile image URL, so two brands sharing a URL share a key.
 */
@PublishedApi
internal object BrandMobileUrlKey : (Int, CosmeticBrandVO) -> String {
	override fun invoke(index: Int, brand: CosmeticBrandVO): String {
		return brand.src.mobile
	}
}
