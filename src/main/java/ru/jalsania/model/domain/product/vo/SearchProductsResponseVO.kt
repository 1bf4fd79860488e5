package ru.jalsania.model.domain.product.vo

import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

/**
 * Product id entries may be null, so readers must handle null elements.
 */
class SearchProductsResponseVO(
    val manufacturer: ManufacturerVO?,
    val products: List<Int?>,
    vo: AggregationsVO?
)
