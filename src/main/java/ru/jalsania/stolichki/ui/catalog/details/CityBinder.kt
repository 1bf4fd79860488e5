/*
 * Writes the city's name into the price disclaimer text of the product details layout, using the
 * product_price_disclaimer_title string as the format pattern.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.R

internal class CityBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (CityVO) -> Unit {

    override fun invoke(city: CityVO) {
        // product_price_disclaimer_title
        fragment.vb.layoutProductDetails.priceDisclaimerText.text = String.format(
            fragment.getString(R.string.product_price_disclaimer_title),
            city.cityName,
        )
    }

}
