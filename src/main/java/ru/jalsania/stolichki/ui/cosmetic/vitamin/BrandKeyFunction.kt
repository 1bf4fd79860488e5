/*
 * Builds lazy-list keys from index and mobile URL through BrandMobileUrlKey, e.g. index 2 with URL
 * u gives "2:u".
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import java.util.ArrayList

import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

internal class BrandKeyFunction(
	private val brands: ArrayList<CosmeticBrandVO>,
) : (Int) -> String {
	private val keyFunction = BrandMobileUrlKey

	override fun invoke(index: Int): String {
		return keyFunction(index, brands[index])
	}
}
