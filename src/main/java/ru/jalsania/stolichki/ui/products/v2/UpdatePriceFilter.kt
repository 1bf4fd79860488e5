/*
 * Replaces priceFilter with the minimum and maximum prices taken from each new aggregations
 * result.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO

internal fun SearchProductResultViewModel.updatePriceFilter(aggregations: AggregationsVO) = with(aggregations.prices) {
    priceFilter = FilterPricesVO(minPrice = minPrice, maxPrice = maxPrice)
}
