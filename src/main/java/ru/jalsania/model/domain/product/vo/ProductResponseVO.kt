/*
 * Bundles one product query result: products, analogs, catalog, brands, aggregations and
 * itemsCount, all required since none has a default.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

data class ProductResponseVO(
    val products: List<ProductVO>,
    val analogs: List<ProductVO>,
    val catalog: List<CatalogVO>,
    val brands: List<ManufacturerVO>,
    val aggregations: AggregationsVO,
    val itemsCount: Int
)
