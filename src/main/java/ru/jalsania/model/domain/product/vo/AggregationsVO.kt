package ru.jalsania.model.domain.product.vo

import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

/**
 * The filter facets of a product list: price bounds and one selectable list per facet.
 */
class AggregationsVO(
    val prices: FilterPricesVO,
    val brands: List<ManufacturerVO>,
    val brandLines: List<ManufacturerVO>,
    val categories: List<CatalogVO>,
    val forms: List<FormVO>,
    val dosages: List<DosageVO>,
    val quantities: List<QuantityVO>,
    val packagings: List<PackagingVO>
)
