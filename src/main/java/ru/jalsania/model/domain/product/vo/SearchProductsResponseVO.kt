/*
 * Groups a product search result: a list of products, plus a manufacturer and aggregations that
 * may each be null.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

class SearchProductsResponseVO(
    val manufacturer: ManufacturerVO?,
    val products: List<ProductVO>,
    val aggregations: AggregationsVO?
)
