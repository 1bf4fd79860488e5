/*
 * Maps each brand index to a null content type, after reading the list so an out-of-range index
 * throws.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import java.util.ArrayList

import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

internal class BrandContentTypeFunction(
	private val brands: ArrayList<CosmeticBrandVO>,
) : (Int) -> Nothing? {
	override fun invoke(index: Int): Nothing? {
		brands[index]
		return null
	}
}
